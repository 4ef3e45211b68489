// Stand-in for the youyi view SDK's dialog cancel callback: a plain working replacement written for this app (stubs/).
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnCancelListener {
    void onCancel();
}
