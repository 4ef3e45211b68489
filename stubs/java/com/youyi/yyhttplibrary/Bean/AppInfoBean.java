// Stand-in for the youyi http SDK's app info bean: a plain working replacement written for this app (stubs/); the app only holds a reference.
package com.youyi.yyhttplibrary.Bean;

public class AppInfoBean {
}
