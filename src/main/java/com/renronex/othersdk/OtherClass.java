/*
 * Wraps DKPlatform SDK calls for the game behind one shared instance. init(Context, Activity)
 * saves the context and activity in static fields and starts SDK init, whose callback runs initAds
 * when function_code is 5001. pay looks up the product id by display name in baidu_payid and opens
 * the pay center. RechargeCallback then routes function_status_code to the stored
 * RenroNexOtherCallback. otherExit, onResume, onPuase and onDestroy pass the saved activity to the
 * SDK, so init(Context, Activity) must run before them.
 */
package com.renronex.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKPlatformSettings;
import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.DKCMGBData;
import com.bridetra.platform.single.item.GamePropsInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class OtherClass {
    private static Context mContext;
    private static Activity mActivity;
    private static OtherClass instance ;

    /**
     * Static, so each pay call replaces the listener and only the latest one receives
     * RechargeCallback's result.
     */
    private static RenroNexOtherCallback payCallback ;
    private static RenroNexOtherExitCallback callback ;
    /**
     * Maps product display names to the id strings sent with the pay request.
     */
    HashMap<String, Object> baidu_payid = new HashMap<String, Object>();

    public static OtherClass getInstance()
    {
        // Creates the instance on the first call and returns that same one afterwards.
        if (instance == null)
        {
            synchronized (OtherClass.class)
            {
                instance = new OtherClass();
            }
        }
        return instance;
    }

    private OtherClass() {
        baidu_payid.put("钻石特惠包","33799");
        baidu_payid.put("超神复活","33801");
        baidu_payid.put("首次复活","33803");
        baidu_payid.put("金币特惠包","33805");
        baidu_payid.put("体力大礼包","33807");
        baidu_payid.put("超值礼包","33812");
        baidu_payid.put("绝世神剑礼包","33813");
        baidu_payid.put("光束巨炮礼包","33814");
        baidu_payid.put("果宝神器套装","33815");
        baidu_payid.put("道具礼包","33816");
        baidu_payid.put("果宝战神礼包","33817");
        baidu_payid.put("战神大礼包","33818");
        baidu_payid.put("幸运宝箱","33819");
        baidu_payid.put("20钻石","33820");
        baidu_payid.put("50钻石","33821");
        baidu_payid.put("100钻石","33822");
        baidu_payid.put("250钻石","33823");
    }
    /**
     * 初始化方法，保存上下文并初始化SDK。
     * @param context 上下文
     * @param activity 供SDK使用的Activity
     */
    public  void init(Context context, Activity activity) {
        // Stored statically because initSDK, initAds, pay, otherExit and the lifecycle methods all
        // use mActivity, so this must run first.
        mContext = context;
        mActivity = activity;
        initSDK();
    }
    public void init(Application app){
        DKPlatform.getInstance().invokeGBInit(app);
    }

    private void initSDK()
    {
        IDKSDKCallBack initcompletelistener = new IDKSDKCallBack()
        {
            @Override
            public void onResponse(String paramString)
            {
                System.out.println(paramString);
                try
                {

                    // A malformed response or a missing function_code throws, is printed, and
                    // skips initAds.
                    JSONObject jsonobj = new JSONObject(paramString);
                    int function_code = jsonobj.getInt("function_code");
                    // Only function_code 5001 triggers initAds; every other code is just printed.
                    if(function_code == 5001)
                    {
                        initAds();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


            }
        };

        DKCMGBData gbData = new DKCMGBData("果宝特攻4热血机甲王", "示例工作室", "000-00000000");
        DKPlatform.getInstance().init(mActivity, true,
                DKPlatformSettings.SdkMode.SDK_PAY, null, gbData, initcompletelistener);
    }
    private void initAds(){
        DKPlatform.getInstance().bdgameInit(mActivity, new IDKSDKCallBack() {
            @Override
            public void onResponse(String s) {
                System.out.println("GameMainActivity bggameInit success");
            }
        });
    }
   public void pay(String payCode, final String productName, final String price, RenroNexOtherCallback callback){
       Log.e("OtherClass","baidu_payid"+baidu_payid + "productName:" + productName + ",price:" + price);
       payCallback= callback;
       Log.e("TAG", "---百度计费"+baidu_payid.get(productName)+" --price:"+price+" productName "+productName);

       // A name not in baidu_payid yields null, which String.valueOf turns into the text "null" as
       // the id.
       GamePropsInfo propsInfo = new GamePropsInfo(String.valueOf(baidu_payid.get(productName)),price,productName,"");
       propsInfo.setThirdPay("qpfangshua");
       DKPlatform.getInstance().invokePayCenterActivity(mActivity, propsInfo,
               null, null, null, null, RechargeCallback);
   }
    IDKSDKCallBack RechargeCallback = new IDKSDKCallBack() {
        @Override
        public void onResponse(String paramString) {
            try
            {
                JSONObject jsonobj = new JSONObject(paramString);

                int statusCode = jsonobj.getInt("function_status_code");

                // 3010 maps to paySusses, 3012 to payCancal, and any other code to payFaild. A
                // response that fails to parse calls none of them.
                if (statusCode == 3010)
                {
                    payCallback.paySusses();
                }
                else if (statusCode == 3012)
                {
                    payCallback.payCancal();
                }
                else
                {
                    payCallback.payFaild("购买失败！");
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    };

    public  void otherExit(RenroNexOtherExitCallback Exitcallback){
        callback = Exitcallback;
        // The exit call is posted to the UI thread. GuGameExit on the stored callback runs
        // whenever the SDK responds, whatever the response text.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().bdgameExit(mActivity, new IDKSDKCallBack() {
                    @Override
                    public void onResponse(String s) {
                       callback.GuGameExit();
                    }
                });
            }
        });

    }
    /**
     * Forwards the activity lifecycle to the SDK, using the activity saved in init.
     */
    public void onResume(){
        DKPlatform.getInstance().resumeBaiduMobileStatistic(mActivity);
    }
    public void onPuase(){
        DKPlatform.getInstance().pauseBaiduMobileStatistic(mActivity);
    }
    public void onDestroy(){

        DKPlatform.getInstance().stopSuspenstionService(mActivity);
    }
}
