/*
 * Adapts the DuoYou game SDK to IPlatformSdk. Each entry point stores its listener and calls
 * DyApiImpl, and the SDK callbacks are turned into numeric codes on the stored listeners.
 * initPlatformSdk must run first: it loads the ini data and registers the login callback that
 * later login and logout results depend on. A successful SDK login is posted to a server login
 * check, and only a reply code of 1 is reported as success. Payment and role upload copy the
 * game's PayData and GameRoleInfo into DuoYou beans.
 */
package com.melvenor.game.sdk.platform.duoyou;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.duoyou.gamesdk.openapi.DyApiImpl;
import com.duoyou.gamesdk.openapi.DyLoginResult;
import com.duoyou.gamesdk.openapi.DyPayInfo;
import com.duoyou.gamesdk.openapi.DyPayResult;
import com.duoyou.gamesdk.openapi.DyRoleInfo;
import com.duoyou.gamesdk.openapi.OnExitCallback;
import com.duoyou.gamesdk.openapi.OnLoginCallback;
import com.duoyou.gamesdk.openapi.OnPayCallback;
import com.melvenor.game.common.TwitterRestClient;
import com.melvenor.game.sdk.CallBackListener;
import com.melvenor.game.sdk.GameSdkSetting;
import com.melvenor.game.sdk.data.bean.GameRoleInfo;
import com.melvenor.game.sdk.platform.IPlatformSdk;
import com.melvenor.game.sdk.platform.IPlatformSdkLifecycle;
import com.melvenor.game.sdk.platform.PayData;
import com.melvenor.game.sdk.platform.PlatformCallBackListener;
import com.melvenor.game.sdk.task.SdkAsyncHttpStandardResponseHandler;
import com.melvenor.game.sdk.util.SboRanApplicationUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DuoYouGameSdkImpl implements IPlatformSdk {
    private static final String TAG = "DuoYou_SDK";

    /**
     * Created in initPlatformSdk, so getLifecycle returns null before init.
     */
    private DuoYouGameLifecycleImpl mPlatformLifecycleImpl;

    private Activity mActivity;
    /**
     * Read by loginCheck and onLoginFailed, so loginPlatformSdk must have set it before any SDK
     * login result arrives.
     */
    private PlatformCallBackListener mLoginPlatformCallBackListener;
    private PlatformCallBackListener mInitPlatformCallBackListener;
    private PlatformCallBackListener mPayPlatformCallBackListener;
    /**
     * Set only through setOnLogoutListener and invoked with code 215 from onLogOut.
     */
    private CallBackListener mLogOutPlatformCallBackListener;
    private CallBackListener mOnExitGameListener;

    private GameRoleInfo info;
    private String json;
    private String userToken;
    private String appId;

    @Override
    public void initPlatformSdk(Activity activity, GameSdkSetting sboranSdkSetting, PlatformCallBackListener platformCallBackListener) {
        mActivity = activity;
        mInitPlatformCallBackListener = platformCallBackListener;
        mPlatformLifecycleImpl = new DuoYouGameLifecycleImpl();

        Log.i(TAG,"初始化1");
        // The ini values are static and survive across calls, so the asset is read only while
        // gameKey is still null. If the file has no appKey line, it is read again on each init.
        if(null == DuoYouGameData.gameKey) {
            try {
                DuoYouGameData.initData(activity);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The application utilities are set up only on the same first pass as the ini load.
            SboRanApplicationUtils.onCreate(activity.getApplication());
        }
        Log.i(TAG,"初始化over");
        // The SDK's onCreate runs before sdkInit registers the login callback on the same DyApi
        // instance.
        DyApiImpl.getDyApi().onCreate(activity);
        sdkInit(activity);
    }

    private void sdkInit(Activity activity) {
        // Init success (code 1) is reported at once, without waiting for any SDK result.
        mInitPlatformCallBackListener.callBack(1, "初始化成功", false);
        DyApiImpl.getDyApi().setLoginCallback(new OnLoginCallback() {

            @Override
            public void onLoginSuccess(DyLoginResult dyLoginResult) {
                String token = dyLoginResult.getToken();//用户凭证token，后台进行登录验证
                String userId = dyLoginResult.getUserId();//用户平台id
                String username = dyLoginResult.getUsername();//用户名
                int isCert = dyLoginResult.getIsCert();//是否实名认证，0-未认证，1-已认证
                int age = dyLoginResult.getAge();//非实名认证不返回，实名认证返回用户年龄，若用户未填写年龄则为0
                String nickname = dyLoginResult.getNickname();//非实名认证不返回，实名认证返回昵称，若用户不存在昵称则默认为用户名
                String avatar = dyLoginResult.getAvatar();//头像
                int sex = dyLoginResult.getSex();//性别:0保密、1男、2女（仅实名认证返回）

                StringBuffer sb = new StringBuffer();
                sb.append("登录成功=").append("token:" + token).append("userId:" + userId).
                        append("username:" + username).append("isCert:" + isCert).append("age:" + age).
                        append("nickname:" + nickname).append("avatar:" + avatar).append("sex:" + sex);

                // A login counts only after the server check; mActivity is whichever activity the
                // latest entry point stored.
                loginCheck(mActivity,userId,token);

            }

            @Override
            public void onLoginFailed(String code, String errorMsg) {//参数1为code码
                // The SDK failure code is dropped; only its message goes out, with code 5.
                mLoginPlatformCallBackListener.callBack(5, errorMsg, false);
            }

            /**
             * 注销回调,请调用游戏内切换账号接口
             * @param params 平台标识，无需处理
             */
            @Override
            public void onLogOut(String params) {
                //注销回调,请调用游戏内切换账号接口
                mLogOutPlatformCallBackListener.callBack(215, "注销成功");
            }
        });
    }

    @Override
    public void loginPlatformSdk(Activity activity, GameSdkSetting sboranSdkSetting, PlatformCallBackListener platformCallBackListener) {
        mActivity = activity;
        mLoginPlatformCallBackListener = platformCallBackListener;
        try {
            System.out.println("调用登陆");
            // If login throws, the error is only printed and the login listener gets no callback.
            doLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doLogin() {
        //参数1：activity ;  参数2：是否竖屏显示true-竖屏，false-横屏
        DyApiImpl.getDyApi().login(mActivity,true);

    }

    @Override
    public void payPlatformSdk(Activity activity, PayData payData, GameSdkSetting sboranSdkSetting, PlatformCallBackListener platformCallBackListener) {
        mActivity = activity;
        mPayPlatformCallBackListener = platformCallBackListener;

        DyPayInfo dyPayInfo = new DyPayInfo();
        dyPayInfo.setGameOrderId(payData.getBoRanOrderNum());//游戏订单号
        // Converts to cents, so 6.0 becomes 600; the cast to long drops any fraction left after
        // multiplying.
        dyPayInfo.setAmount((long) (payData.getMoney()*100));//支付金额，单位分
        dyPayInfo.setRoleId(payData.getRoleId());//当前角色id
        dyPayInfo.setRoleName(payData.getRoleName()); //当前角色名
        dyPayInfo.setProductId(payData.getProductId());//当前支付商品ID,若无可默认
        dyPayInfo.setProductIntro(payData.getProductDec());//当前支付商品描述
        dyPayInfo.setPower(0); //当前角色战力
        // A VIP value that is not an integer throws NumberFormatException here, before pay is
        // called, and no pay callback fires.
        dyPayInfo.setVip(Integer.parseInt(payData.getRoleVip()));//当前角色VIP等级
        dyPayInfo.setTurn(0);//平台传0即可
        dyPayInfo.setZoneId(payData.getServerId());//当前所在服务器ID
        dyPayInfo.setZoneName(payData.getServerName());//当前所在服务器名
        dyPayInfo.setRoleLevel(1);//当前角色等级,若无则默认1
        dyPayInfo.setExtra(payData.getExtInfo());//透传游戏拓展
        DyApiImpl.getDyApi().pay(activity, dyPayInfo, new OnPayCallback() {

            @Override
            public void onPaySuccess(DyPayResult dyPayResult) {
                String orderNum = dyPayResult.getOrderNum();//回调订单号
                // Success is code 6 and carries DuoYou's order number, not the game order number.
                mPayPlatformCallBackListener.callBack(6, orderNum,false);
            }

            @Override
            public void onPayFailure(String code, String message) {//参数1为code码
                // Failure is code 8 with the SDK message; the SDK code is not passed on.
                mPayPlatformCallBackListener.callBack(8, message,false);
            }
        });
    }

    @Override
    public void commitGameRole(Activity activity, GameRoleInfo gameRoleInfo) {
        mActivity = activity;
        info = gameRoleInfo;
        doGameRole(info);
    }

    private void doGameRole(GameRoleInfo gameRoleInfo) {
        DyRoleInfo roleInfo = new DyRoleInfo();
        // Any upload type other than 2, 3, 4 or 6 leaves the type unset, and the role is still
        // uploaded.
        switch (gameRoleInfo.getUploadType()) {
            case 2:
                roleInfo.setType("enterServer");
                break;
            case 3:
                roleInfo.setType("createRole");
                break;
            case 4:
                roleInfo.setType("levelUp");
                break;
            case 6:
                roleInfo.setType("exitServer");
                break;
        }
        roleInfo.setZoneId(gameRoleInfo.getServerId());//当前所在服务器ID
        roleInfo.setZoneName(gameRoleInfo.getServerName());//当前所在服务器名
        roleInfo.setRoleId(gameRoleInfo.getRoleId());//当前角色id
        roleInfo.setRoleName(gameRoleInfo.getRoleName());//当前角色名
        roleInfo.setProfessionId(0);//当前角色所扮演的职业ID,若无则默认0
        // An empty or null party name is sent as "无".
        roleInfo.setProfession(TextUtils.isEmpty(gameRoleInfo.getPartyName()) ? "无" : gameRoleInfo.getPartyName());//当前角色所扮演的职业,若无则默认无
        roleInfo.setGender("无");//当前角色性别
        // Level, fighting capacity and VIP must be numeric strings; otherwise a
        // NumberFormatException reaches the caller of commitGameRole and nothing is uploaded.
        roleInfo.setRoleLevel(Integer.parseInt(gameRoleInfo.getRoleLevel()));//当前角色等级
        roleInfo.setPower(Long.parseLong(gameRoleInfo.getFightingCapacity()));//当前角色战力
        roleInfo.setVip(Integer.parseInt(gameRoleInfo.getRoleVip()));//当前角色VIP等级
        roleInfo.setTurn(0);//平台传0即可
        roleInfo.setBalanceId(0);//当前角色拥有的货币id,若无则默认0
        roleInfo.setBalanceName("无");//当前角色拥有的货币名,若无则默认无
        roleInfo.setBalanceNum(0);//当前角色拥有的货币数量,若无则默认0
        roleInfo.setExtra("无");//当前角色拓展属性,若无则默认无

        DyApiImpl.getDyApi().uploadRoleInfo(mActivity, roleInfo);
    }

    @Override
    public void checkAge(Activity activity, GameSdkSetting sboranSdkSetting, PlatformCallBackListener platformCallBackListener) {

        Log.i(TAG, "研发获取身份信息:" + json);
        // Reports code 10 with "4" on every call, without asking the SDK.
        platformCallBackListener.callBack(10, String.valueOf(4),false);
        doCheckAge();
    }

    public void doCheckAge(){

    }

    @Override
    public boolean exitGame(Activity activity, int keyCode, KeyEvent event, CallBackListener onExitGameListener) {
        mOnExitGameListener = onExitGameListener;
        //此处为退出游戏的时候需要处理的
        DyApiImpl.getDyApi().exist(activity, new OnExitCallback() {
            @Override
            public void onExitCallback(boolean isClickExit) {
                if(isClickExit){
                    mActivity.finish();
                    System.exit(0);
                }

            }
        });

        // Always returns false; the actual exit happens later, inside the callback.
        return false;
    }

    @Override
    public void setOnAuthenticationListener(CallBackListener onAuthenticationListener) {

    }

    @Override
    public void setOnLogoutListener(CallBackListener onLogoutListener) {
        mLogOutPlatformCallBackListener = onLogoutListener;
    }

    @Override
    public void logOutPlatformSdk(CallBackListener onLogoutListener) {
        // The outcome reaches the listener from setOnLogoutListener through onLogOut in the login
        // callback set in sdkInit, with code 215.
        DyApiImpl.getDyApi().loginOut();//注销接口回调给调用方

    }

    @Override
    public void showFloatView(Activity activity) {
        //研发处理是否隐藏或者显示悬浮窗
    }

    @Override
    public void closeFloatView(Activity activity) {
        //研发处理是否隐藏或者显示悬浮窗
    }

    @Override
    public void onLiuLianInitComplete(Activity activity, GameSdkSetting sboranSdkSetting) {

    }

    @Override
    public IPlatformSdkLifecycle getLifecycle() {
        return mPlatformLifecycleImpl;
    }

    @Override
    public String getPlatformName(Activity activity) {
        // The constant channel name that identifies this platform to the caller.
        return "duoyou";//获取渠道ID
    }

    @Override
    public String getPayWayCode(Activity activity) {
        return "duoyou_sdk";
    }

    @Override
    public boolean hasSplashPage() {
        return true;
    }
    /**
     * Posts uid and token to the login check, with appId from the ini file in the path. A
     * transport failure, error status or unparseable body is reported as a failed check.
     */
    private void loginCheck(final Activity activity, final String uid, final String access_token) {
        try {
            // Form fields for the check: the DuoYou user id and its login token.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("uid", uid);
            map.put("access_token", access_token);
            Log.i("登录验证==>","appId:"+DuoYouGameData.appId+"uid:"+uid);
          // The appId read from duoyou.ini is appended to the path, so initData must have filled
          // it before login.
          TwitterRestClient.post("https://sdkpayapi.example/paysdk/sdklogin/duoyou/" + DuoYouGameData.appId, map,new SdkAsyncHttpStandardResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Map<String, String> headers, byte[] response) {
                        try {
                            Log.i("登录验证==>",""+new String(response));
                            JSONObject jsonObject = new JSONObject(new String(response));
                            // optInt yields 0 when code is missing or not numeric, so such replies
                            // count as a failed check.
                            if(1 == jsonObject.optInt("code")){
                                // Success is code 3 and carries the DuoYou user id, not the token.
                                mLoginPlatformCallBackListener.callBack(3, uid,false);
                            }else{
                                mLoginPlatformCallBackListener.callBack(5, "登录验证失败",false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A body that is not valid JSON ends here and is reported as code 5.
                            mLoginPlatformCallBackListener.callBack(5, "登录验证失败",false);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Map<String, String> headers, byte[] errorResponse, Throwable e) {
                        e.printStackTrace();
                        mLoginPlatformCallBackListener.callBack(5, "登录验证失败",false);
                    }
                });

        } catch (Exception e) {
            // Errors while building or sending the request are only printed; the login listener is
            // not called.
            e.printStackTrace();
        }
    }

}
