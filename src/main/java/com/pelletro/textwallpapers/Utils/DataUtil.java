/*
 * Keeps the app's settings and some short-lived session state. Every persisted value goes to the
 * private preferences file DataUtil_1, and each write uses commit(), so a getter returns the new
 * value right after its setter. Each getter returns a fixed default until its setter has run, and
 * the pair must share one key string; several keys differ from the method names (AutoFloat,
 * voice_fre, getUserID). The keyed methods add a caller's key to a fixed prefix, so many entries
 * share one file. Location, the auto ID and the two reply maps live only in static fields and are
 * lost when the process ends.
 */
package com.pelletro.textwallpapers.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.youyi.yyhttplibrary.Bean.AppInfoBean;

import java.util.HashMap;
import java.util.Map;

public class DataUtil {

    /**
     * Maps a notification key to the reply text queued for it; filled by addNoticTextAutoList and
     * emptied entry by entry by removeNoticTextAutoList.
     */
    private static Map<String, String> autoNoticText = new HashMap<>();
    /**
     * Same role as autoNoticText but for replies that are not tied to a notification; the two maps
     * never share entries.
     */
    private static Map<String, String> autoScreenText = new HashMap<>();
    /**
     * Starts at 0.0, like latitude01, so a reader cannot tell "not yet set" from a real zero
     * coordinate.
     */
    private static double longitude01;
    /**
     * Starts as an empty string rather than null, so GetLocationName never returns null before a
     * location arrives.
     */
    private static String city01 = "";
    private static String locationDetail01 = "";
    private static double latitude01;
    /**
     * Has no setter or getter here; other code reads and assigns it directly, and it is null until
     * then.
     */
    public static AppInfoBean nowNoicBean;
    /**
     * Held in memory only; it is null until setAutoID runs in the current process.
     */
    private static String autoID01;
    /**
     * Public and null until some code assigns it; nothing in this class reads or writes it.
     */
    public static String OCRResult;

    //设置是否是第一次
    public static void setFisrtData(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // commit() writes to disk before it returns, so it blocks the calling thread briefly; its
        // boolean result is ignored.
        editor.putBoolean("setFisrtData", isFisrt).commit();
    }

    //获取是否是第一次
    public static boolean getFisrtData(Context context) {

        SharedPreferences preferenecs = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default true: on a fresh install or after app data is cleared, this reports a first run
        // until false is stored.
        return preferenecs.getBoolean("setFisrtData", true);
    }

    /**
     * The parameter name is reused from setFisrtData, but the flag goes to its own key,
     * setCarWhiteVoice.
     */
    public static void setCarWhiteVoice(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setCarWhiteVoice", isFisrt).commit();
    }

    public static boolean getCarWhiteVoice(Context context) {

        SharedPreferences preferenecs = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to true when the key was never written.
        return preferenecs.getBoolean("setCarWhiteVoice", true);
    }

    /**
     * Stored under a key separate from the white flag, so the two can differ; both default to
     * true.
     */
    public static void setCarBlackVoice(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setCarBlackVoice", isFisrt).commit();
    }

    public static boolean getCarBlackVoice(Context context) {

        SharedPreferences preferenecs = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferenecs.getBoolean("setCarBlackVoice", true);
    }

    /**
     * Unlike the voice flags, this key defaults to false in getKnowRecord.
     */
    public static void setKnowRecord(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setKnowRecord", isFisrt).commit();
    }

    public static boolean getKnowRecord(Context context) {

        SharedPreferences preferenecs = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferenecs.getBoolean("setKnowRecord", false);
    }

    public static String getSign(Context context) {
        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // The key getSign has no setter in this class; when it is absent, the fallback literal is
        // lowercased on every call and returned.
        return preferenecs.getString("getSign", "YOUR_SIGN_KEY".toLowerCase());
    }

    //　设置用户是否注册过
    public static void setUserRetist(Context context, boolean notice) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setUserRetist", notice).commit();
    }

    //　查看用户是否注册过
    public static boolean getUserRetist(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default false until setUserRetist stores true.
        return preferenecs.getBoolean("setUserRetist", false);
    }

    //　设置用户注册过gdt的广告
    public static void setGDT(Context context, boolean notice) {
        // A null context makes this a silent no-op, whereas setters without this check throw
        // NullPointerException on a null context.
        if (context != null) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
            editor.putBoolean("setGDT", notice).commit();
        }
    }

    //　获取用户是否注册过gdt的广告
    public static boolean getGDT(Context context) {
        // A null context gives false, the same answer as a missing key, so callers cannot tell the
        // two apart.
        if (context == null) return false;
        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferenecs.getBoolean("setGDT", false);
    }

    //　设置用户是锁定状态
    public static void setLocked(Context context, boolean notice) {
        // Same null guard as setGDT; a null context means the flag is not stored.
        if (context != null) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
            editor.putBoolean("setLocked", notice).commit();
        }
    }

    //　获取用户是否是锁定状态
    public static boolean getLocked(Context context) {
        // Returns false both for a null context and for a flag that was never stored.
        if (context == null) return false;
        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferenecs.getBoolean("setLocked", false);
    }

    //　设置OCR是锁定状态
    public static void setLockOCR(Context context, boolean notice) {
        // The OCR lock flag has its own key, independent of setLocked.
        if (context != null) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
            editor.putBoolean("setLockOCR", notice).commit();
        }
    }

    //　获取OCR是否是锁定状态
    public static boolean getLockOCR(Context context) {
        // Null context or missing key both give false.
        if (context == null) return false;
        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferenecs.getBoolean("setLockOCR", false);
    }

    //　设置是否支持华为OCR
    public static void setSupportHuaWerOCR(Context context, boolean notice) {
        // The stored key keeps the method's spelling, so any rename of the key string would orphan
        // saved values.
        if (context != null) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
            editor.putBoolean("setSupportHuaWerOCR", notice).commit();
        }
    }

    //　获取是否支持华为OCR
    public static boolean getSupportHuaWerOCR(Context context) {
        if (context == null) return false;
        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default false when the key was never set.
        return preferenecs.getBoolean("setSupportHuaWerOCR", false);
    }

    //　设置悬浮窗是否可用
    public static void setFloat(Context context, boolean notice) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // The key is AutoFloat, not the method name; a getter reading a different string would see
        // only the default.
        editor.putBoolean("AutoFloat", notice).commit();
    }

    //　查看悬浮窗是否可用
    public static boolean getFloat(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default true, so the floating window counts as usable until false is stored.
        return preferenecs.getBoolean("AutoFloat", true);
    }

    public static void setNickName(Context context, String nickname) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("setNickName", nickname).commit();
    }

    public static String getNickName(Context context) {

        // A null context gives an empty string, while a missing key gives the PhoneUtil.getBrand()
        // label; these are distinct outcomes.
        if (context == null) return "";
        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // The default is built on each call through PhoneUtil.getBrand, which reads a string
        // resource from the application context.
        return preferenecs.getString("setNickName", PhoneUtil.getBrand());
    }

    public static void setRecentBackFile(Context context, String s) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("setRecentBackFile", s).commit();
    }

    public static String getRecentBackFile(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // An empty string means no file has been recorded.
        return preferenecs.getString("setRecentBackFile","");
    }


    public static void setFre(Context context, String s) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // Stored as text under voice_fre; callers must parse it and handle non-numeric input
        // themselves.
        editor.putString("voice_fre", s).commit();
    }

    public static String getFre(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default "50", the same as the speed and volume defaults.
        return preferenecs.getString("voice_fre", "50");
    }

    public static void setAPPID(Context context, String appid) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("setAPPID", appid).commit();
    }

    public static String getAPPID(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns the fallback literal until setAPPID stores a value.
        return preferenecs.getString("setAPPID", "YOUR_APP_ID");
    }

    public static void setSpsID(Context context, String appid) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("setSpsID", appid).commit();
    }

    public static String getSpsID(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns the fallback literal until setSpsID stores a value.
        return preferenecs.getString("setSpsID", "YOUR_SPS_ID");
    }

    public static void setCallNum(Context context, String appid) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("setCallNum", appid).commit();
    }

    public static String getCallNum(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // An empty string means no number has been stored.
        return preferenecs.getString("setCallNum", "");
    }

    //设置语速
    public static void setSpeed(Context context, String speed) {

        SharedPreferences.Editor editor = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("voice_speed", speed).commit();
    }

    //获取语速
    public static String getSpeed(Context context) {

        SharedPreferences preferenecs = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default "50" as a string; it shares no key with the voice_fre value.
        return preferenecs.getString("voice_speed", "50");
    }

    //设置音量
    public static void setVoice(Context context, String voice) {

        SharedPreferences.Editor editor = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("voice_voice", voice).commit();
    }

    //获取音量
    public static String getVoice(Context context) {

        SharedPreferences preferenecs = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default "50" as a string under the key voice_voice.
        return preferenecs.getString("voice_voice", "50");
    }

    //设置语言
    public static void setLanguage(Context context, String language) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("voice_language", language).commit();
    }

    //获取语言
    public static String getLanguage(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default "mandarin" when no language has been chosen.
        return preferenecs.getString("voice_language", "mandarin");
    }


    //设置静音时长
    public static void setQuietTime(Context context, String quiertime) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("voice_quiet_time", quiertime).commit();
    }

    //获取静音时长
    public static String getQuietTime(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default "3000"; the value is kept as text and its unit is up to the caller.
        return preferenecs.getString("voice_quiet_time", "3000");
    }

    //设置停止时长
    public static void setStopTime(Context context, String stopTime) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("voice_stop_time", stopTime).commit();
    }

    //获取停止时长
    public static String getStopTime(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Same "3000" default as the quiet time, but under a separate key.
        return preferenecs.getString("voice_stop_time", "3000");
    }

    //  用于传入直接回复通知栏数据
    public static void setDirectData(Context context, String Key, String replyto) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // The key is the prefix plus Key, e.g. Key "abc" gives setDirectDataabc; a null Key
        // becomes the text "null" through string concatenation.
        editor.putString("setDirectData" + Key, replyto).commit();
    }

    //  获取直接回复通知栏数据
    public static String getDirectData(Context context, String Key) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns null for a key with nothing stored, so callers must check for null.
        return preferenecs.getString("setDirectData" + Key, null);
    }

    public static void setFloatData(Context context, String Key, String replyto) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // Uses the prefix FloatData, so its entries never collide with the setDirectData entries
        // even for the same Key.
        editor.putString("FloatData" + Key, replyto).commit();
    }

    public static String getFloatData(Context context, String Key) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null when nothing was stored for this Key.
        return preferenecs.getString("FloatData" + Key, null);
    }

    //  用于传入自动回复后发送通知栏的次数
    public static void setAutoReplyNum(Context context, String Key, int index) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // Each Key has its own counter, stored as "setAutoReplyNum" plus the Key.
        editor.putInt("setAutoReplyNum" + Key, index).commit();
    }

    //  获取自动回复后发送通知栏的次数
    public static int getAutoReplyNum(Context context, String Key) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default 200 when no count exists for this Key.
        return preferenecs.getInt("setAutoReplyNum" + Key, 200);
    }

    //  　设置AuotListenID
    public static void setAutoID(String id) {

        // Kept only in memory; it is not saved to preferences and is gone after a restart.
        autoID01 = id;
    }

    //  　获取AuotListenID
    public static String getAutoID() {

        // Null until setAutoID has run in this process.
        return autoID01;
    }


//  设置当前电话号码的设置

    public static void setPhoneNum(Context context, String num) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // Passing null stores a null string for the key.
        editor.putString("setPhoneNum", num).commit();

    }

    public static String getPhoneNum(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null means no number has been saved.
        return preferenecs.getString("setPhoneNum", null);
    }


    //  特定通知栏Key的信息的回复
    public static void addNoticTextAutoList(String key, String text) {

        // A null key or text is ignored; a repeated key replaces the earlier text, because
        // HashMap.put overwrites it.
        if (key == null || text == null) {

            return;
        }

        autoNoticText.put(key, text);
    }

    //  特定key应用回复完毕，删除集合中的数据
    public static void removeNoticTextAutoList(String key) {

        if (key == null) {
            return;
        }
        // Removing a key that is not present changes nothing.
        autoNoticText.remove(key);
    }

    //  获取该集合
    public static Map<String, String> getNoticTextAutoList() {


        // Returns the live field itself, so changes a caller makes to the map show up in later add
        // and remove calls, and the reverse.
        return autoNoticText;
    }


    //  非通知栏Key的信息的回复
    public static void addScreenTextAutoList(String key, String text) {

        if (key == null || text == null) {
            return;
        }
        // Same null rule as addNoticTextAutoList; a repeated key overwrites its text.
        autoScreenText.put(key, text);

    }

    //  特定key应用回复完毕，删除集合中的数据
    public static void removeScreenTextAutoList(String key) {

        if (key == null) {
            return;
        }
        // A null or unknown key leaves the map as it is.
        autoScreenText.remove(key);

    }


    //  获取该集合
    public static Map<String, String> getScreenTextAutoList() {

        // Returns the live map, not a copy.
        return autoScreenText;
    }

    //设置经度
    public static void SetLongtitude(double longtitude) {

        // The setters mix capitalisation (SetLongtitude, setLatitude), so callers must use each
        // name exactly as written.
        longitude01 = longtitude;
    }

    //获取经度
    public static double GetLongtitude() {

        // Returns 0.0 until SetLongtitude runs in this process.
        return longitude01;
    }

    //设置纬度
    public static void setLatitude(double latitude) {

        latitude01 = latitude;
    }

    //获取纬度
    public static double GetLatitude() {

        // Returns 0.0 until setLatitude runs in this process.
        return latitude01;
    }

    //设置当前城市名字
    public static void SetLocationName(String location) {
        city01 = location;
    }

    //获取当前城市名字
    public static String GetLocationName() {

        return city01;
    }

    //设置当前地域描述
    public static void SetLocationDetail(String location) {

        // Accepts null and stores it, replacing the empty-string start value.
        locationDetail01 = location;
    }

    //获取当前地域描述
    public static String GetLocationDetail() {

        return locationDetail01;
    }

    //  设置是否已显示引导
    public static void setHasShowGuide(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setHasShowGuide", isFisrt).commit();
    }

    //　返回是否已显示引导
    public static boolean getHasShowGuide(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default false, so the guide counts as not yet shown.
        return preferenecs.getBoolean("setHasShowGuide", false);
    }

    //  设置是否是已经开启了权限
    public static void setPermission(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setPermission", isFisrt).commit();
    }

    //　返回当前至是否是开启了权限
    public static boolean getPermission(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default false until setPermission(true) is stored.
        return preferenecs.getBoolean("setPermission", false);
    }

    //  提示提示界面
    public static void setFisrtTip(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setFisrtTip", isFisrt).commit();
    }

    //　返回当前至是否是第一提示界面
    public static boolean getFisrtTip(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default true until setFisrtTip(false) is stored.
        return preferenecs.getBoolean("setFisrtTip", true);
    }

    //  提示有上锁
    public static void setHasLock(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setHasLock", isFisrt).commit();
    }

    //　判断是否有锁
    public static boolean getHasLock(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default true, the opposite of most other flags here.
        return preferenecs.getBoolean("setHasLock", true);
    }


    //  提示提示界面知晓词库
    public static void setFirstKnowCikuTip(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setFirstKnowCikuTip", isFisrt).commit();
    }

    //　返回当前至是否是第一提示界面知晓词库
    public static boolean getFirstKnowCikuTip(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Each of the three tip flags has its own key and defaults to true.
        return preferenecs.getBoolean("setFirstKnowCikuTip", true);
    }

    //  提示提示界面知晓回答
    public static void setFirstKnowReplyTip(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setFirstKnowReplyTip", isFisrt).commit();
    }

    //　返回当前至是否是第一提示界面知晓回答
    public static boolean getFirstKnowReplyTip(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default true until setFirstKnowReplyTip(false) is stored.
        return preferenecs.getBoolean("setFirstKnowReplyTip", true);
    }

    //  提示提示界面知晓问题
    public static void setFirstKnowQuestionTip(Context context, boolean isFisrt) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("setFirstKnowQuestionTip", isFisrt).commit();
    }

    //　返回当前至是否是第一提示界面知晓问题
    public static boolean getFirstKnowQuestionTip(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default true until setFirstKnowQuestionTip(false) is stored.
        return preferenecs.getBoolean("setFirstKnowQuestionTip", true);
    }

    //  设置用户ID
    public static void setUserID(Context context, String id) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // The write uses the key getUserID, and the getter reads that same string.
        editor.putString("getUserID", id).commit();
    }

    //　返回当前用户的ID
    public static String getUserID(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null means no user ID has been saved.
        return preferenecs.getString("getUserID", null);
    }

    public static void setNowADNum(Context context, int advenID) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        // Stored as an int; the getter's default is 1, not 0.
        editor.putInt("setNowADNum", advenID).commit();
    }

    public static int getNowADNum(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default 1 when nothing has been stored.
        return preferenecs.getInt("setNowADNum", 1);
    }

    //  设置用户ID
    public static void setUserIDNoPermission(Context context, String id) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        editor.putString("setUserIDNoPermission", id).commit();
    }

    //　返回当前用户的ID
    public static String getUserIDNoPermission(Context context) {

        SharedPreferences preferenecs =
                context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // With nothing stored, a new value is built on each call, e.g. millis 123 gives
        // "123carlife", so two calls can differ until the caller saves one with
        // setUserIDNoPermission.
        return preferenecs.getString("setUserIDNoPermission", System.currentTimeMillis() + "carlife");
    }


}
