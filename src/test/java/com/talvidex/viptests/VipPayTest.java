/*
 * Drives the VIP purchase page and the WeChat pay result that WXPayEntryActivity passes on,
 * against the test server. vipPage starts VipActivity and waits until the server's products are
 * shown. The pay tests read outcomes from toasts, the Robolectric log, the key_vip_pay_cancel flag
 * in MMKV, and the user type both on the server and in AppInfo. The WeChat test starts
 * MainActivity first, so the screen is alive when the success result arrives.
 */
package com.talvidex.viptests;

import static com.talvidex.testsupport.Ui.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.viptests.Vip.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelor.sumtestinfo.wxapi.WXPayEntryActivity;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.activity.VipActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.model.AppConfigModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.MyObserver;
import com.talvidex.main.MainActivity;
import com.talvidex.testsupport.TestServer;
import com.talvidex.user.LoginActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import io.reactivex.Observable;

/** Buy VIP (VipActivity) and the WeChat pay result handed on by WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    /** Opens the VIP page and waits for the server's products. */
    private static VipActivity vipPage() {
        VipActivity vip = start(VipActivity.class);
        // Waiting until the RecyclerView gets an adapter hands every test the loaded product list,
        // not an empty page.
        RecyclerView products = vip.findViewById(R.id.rv_product);
        waitUntil("products", () -> products.getAdapter() != null);
        return vip;
    }

    private static String text(View root, int id) {
        // The id must name a TextView; another view type throws ClassCastException, and an unknown
        // id throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void alipayPurchaseLeavesUserNonVip() {
        UserModel user = login("13800000001");
        cache(serverConfig());
        VipActivity vip = vipPage();
        assertEquals(2, ((RecyclerView) vip.findViewById(R.id.rv_product)).getAdapter().getItemCount());
        assertTrue(screen(vip), screen(vip).contains("终身VIP"));
        assertEquals("128", text(vip.getWindow().getDecorView(), R.id.tv_vip_price));
        View wx = vip.findViewById(R.id.tv_wx_pay), ali = vip.findViewById(R.id.tv_ali_pay);
        // WeChat pay is the preselected channel when both are enabled.
        assertTrue(wx.isSelected());

        click(vip.getWindow().getDecorView(), R.id.tv_ali_pay);
        // The two channels form one choice: selecting Alipay deselects WeChat.
        assertTrue(ali.isSelected() && !wx.isSelected());
        click(vip.getWindow().getDecorView(), R.id.tv_to_be_vip);
        // order created, Alipay order string fetched, the SDK runs off the main thread and answers unpaid
        waitUntil("Alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(logged("alipay.trade.app.pay"));
        assertFalse(vip.isFinishing());
        // After the unpaid answer the server type is still 2 and AppInfo still reports no VIP.
        assertEquals(2, serverType(user.getUuid()));
        assertFalse(AppInfo.isVip());
    }

    /** WeChat's pay response reaches the waiting VIP page and the main screen. */
    @Test
    public void wechatPayResultReachesVipPageAndMainScreen() {
        UserModel user = login("13800000002");
        cache(serverConfig());
        // Started before the VIP page so that it is still alive when the success result arrives
        // and it refreshes the user.
        MainActivity main = start(MainActivity.class);
        VipActivity vip = vipPage();
        click(vip.getWindow().getDecorView(), R.id.tv_to_be_vip);
        // pay params fetched and the WeChat request built (WeChat is not installed: nothing opens)
        waitUntil("WeChat pay request", () -> logged("\"prepayId\":\"wx"));
        assertFalse(vip.isFinishing());

        PayResp cancelled = new PayResp();
        // -2 is the WeChat SDK's user-cancel code.
        cancelled.errCode = -2;
        start(wechatResult(WXPayEntryActivity.class, cancelled));
        assertFalse(vip.isFinishing());
        // Default false means the key must have been stored as true.
        assertTrue(MMKV.defaultMMKV().getBoolean("key_vip_pay_cancel", false));

        // The server is marked VIP before success is sent, so MainActivity's later refresh can
        // read type 1.
        TestServer.markVip(user.getUuid(), 1);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        WXPayEntryActivity entry = start(wechatResult(WXPayEntryActivity.class, paid));
        assertTrue(entry.isFinishing());
        assertTrue(vip.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Default true makes this fail if the key is missing, so success must store false
        // explicitly.
        assertFalse(MMKV.defaultMMKV().getBoolean("key_vip_pay_cancel", true));
        // MainActivity refreshes the user on "0"
        waitUntil("user refresh", () -> AppInfo.userInfo != null && AppInfo.userInfo.getType() == 1);
        assertFalse(main.isFinishing());
    }

    @Test
    public void backOffersLifetimeDeal() {
        login("13800000003");
        VipActivity vip = vipPage();
        // Back first brings up the lifetime offer rather than closing; dismissing the offer closes
        // the page and sets the cancel flag.
        click(vip.getWindow().getDecorView(), R.id.iv_back);
        Dialog offer = latestDialog();
        assertTrue(offer.isShowing());
        assertEquals("永久会员 特价¥128", text(offer.getWindow().getDecorView(), R.id.tv_price));
        assertFalse(vip.isFinishing());
        click(offer.getWindow().getDecorView(), R.id.iv_dismiss);
        assertTrue(vip.isFinishing());
        assertTrue(MMKV.defaultMMKV().getBoolean("key_vip_pay_cancel", false));
    }

    @Test
    public void buyingNeedsLoginAndLifetimeVipCannotOrder() {
        VipActivity guest = vipPage();
        click(guest.getWindow().getDecorView(), R.id.tv_to_be_vip);
        // A guest tapping buy is sent to LoginActivity; waitStarted allows for the start coming
        // after queued work.
        assertEquals(LoginActivity.class.getName(), waitStarted(LoginActivity.class).getComponent().getClassName());

        UserModel user = login("13800000004");
        // With type 3 on the server, the page must switch to the lifetime state: buy button
        // disabled and forever block shown.
        TestServer.markVip(user.getUuid(), 3);
        VipActivity vip = vipPage();
        TextView buy = vip.findViewById(R.id.tv_to_be_vip);
        waitUntil("lifetime state", () -> !buy.isEnabled());
        assertEquals("您已开通终身VIP", buy.getText().toString());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_vip_forever).getVisibility());
        // back is not met with the lifetime offer: the page closes
        Dialog before = latestDialog();
        click(vip.getWindow().getDecorView(), R.id.iv_back);
        // The same latest dialog before and after back shows that no offer dialog opened.
        assertSame(before, latestDialog());
        assertTrue(vip.isFinishing());
        // No prepayId in the log shows that no WeChat order was made.
        assertFalse(logged("\"prepayId\""));
    }

    /** A request that fails while the device is offline still reaches the screen's onFailure. */
    @Test
    public void offlineFailureReachesOnFailure() {
        // With no active network, MyObserver must both toast the network message and pass the
        // original IOException to onFailure.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A one-element array lets the anonymous observer store the exception, since captured
        // locals must be effectively final.
        Throwable[] failed = new Throwable[1];
        // Observable.error emits during subscribe, so the assertions below need no waiting.
        Observable.<BaseResponse<String>>error(new IOException("offline")).subscribe(new MyObserver<String>(app()) {
            @Override
            public void onSuccess(String data) {
                fail(data);
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<String> response) {
                failed[0] = e;
            }
        });
        assertEquals("请检查你的网络连接", toast());
        assertEquals("offline", failed[0].getMessage());
    }

    @Test
    public void payChannelsFollowConfig() {
        AppConfigModel config = serverConfig();
        config.getUserConfig().setWxPayEnabled(0);
        cache(config);
        VipActivity noWx = start(VipActivity.class);
        assertEquals(View.GONE, noWx.findViewById(R.id.tv_wx_pay).getVisibility());
        assertEquals(View.VISIBLE, noWx.findViewById(R.id.tv_ali_pay).getVisibility());
        // With WeChat off, only Alipay is shown, and it is preselected.
        assertTrue(noWx.findViewById(R.id.tv_ali_pay).isSelected());

        config.getUserConfig().setWxPayEnabled(1);
        config.getUserConfig().setPayEnabled(0);
        cache(config);
        VipActivity noPay = start(VipActivity.class);
        assertEquals(View.GONE, noPay.findViewById(R.id.tv_wx_pay).getVisibility());
        assertEquals(View.GONE, noPay.findViewById(R.id.tv_ali_pay).getVisibility());
        // With pay off, both channels are hidden, yet Alipay still reports selected.
        assertTrue(noPay.findViewById(R.id.tv_ali_pay).isSelected());
    }
}
