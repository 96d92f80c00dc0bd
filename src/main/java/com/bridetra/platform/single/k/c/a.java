/*
 * Drives a game-card recharge screen. initWithData builds the payment record k from the passed
 * GamePropsInfo, loads the card list q for k.m() and inflates the layout. It then binds one button
 * per card, highlights the selection and sets the channel name. Tapping a card updates the indexes
 * n and o and reapplies the highlight, length filters and channel. Tapping recharge checks that
 * the card number and password are non-empty digit strings and sends an upload event, and the
 * replies come back through updateWithData and onError. initWithData must run before any click,
 * since the other methods read q, l, k and j.
 */
package com.bridetra.platform.single.k.c;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetra.platform.single.item.DKOrderInfoData;
import com.bridetra.platform.single.item.DKOrderPayChannelData;
import com.bridetra.platform.single.item.DKOrderStatus;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.bridetra.platform.single.util.Q;
import com.bridetra.platform.single.util.R;
import com.bridetra.platform.single.util.T;
import com.bridetra.platform.single.util.X;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered in f() as the click listener for every card button and the recharge button, and as
 * the editor-action listener on the password field.
 */
public class a extends b implements TextView.OnEditorActionListener{
	// 充值按钮
	private Button m;
	// 充值提示
	private TextView i;

	// 点卡卡号输入框
	private EditText cardNumberInput;
	// 点卡密码输入框
	private EditText cardPasswordInput;

	// 购买的道具信息
	private GamePropsInfo j;

	// 当前选中的点卡序号
	private int n;
	// 上一次选中
	private int o;

	// 点卡信息
	private List<Map<String, String>> q;
	
	// 点卡选择按钮
	private Button[] l;
	
	// 充值支付信息。
	private com.bridetra.platform.single.j.c k;
	
	// 各点卡卡号的最大长度
	private int[] cardNumberMaxLengths = new int[0];
	
	// 各点卡密码的最大长度
	private int[] cardPasswordMaxLengths = new int[0];
	
	// 点卡id到支付渠道名的映射
	private Map<String, String> p;

	public a(Context context) {
		super(context);
		// Card 0 is selected by default, and o = -1 marks that no card was selected before it.
		n = 0;
		o = -1;
		p = new HashMap<String, String>();

	}

	@Override
	public void onClick(View v) {
		if (v == m) {
			// When com.bridetra.platform.single.i.d.a() returns false, no recharge starts and only
			// the dk_payment_error_2003 text is passed to X.a.
			if(!com.bridetra.platform.single.i.d.a()) 
			{
				X.a(
						mContext,
						Q.d(
								mContext,
								"dk_payment_error_2003"
								), 1000);
			}
			else
			{
				h();
			}
		} else {
			// Card buttons carry their index as an Integer tag, and views without one are ignored;
			// re-tapping the selected card does nothing. Example: with n = 0 and o = -1, tapping
			// the button tagged 2 gives o = 0 and n = 2, then g() resets button 0, highlights
			// button 2, and a() picks the channel for card 2.
			if (v.getTag() != null && v.getTag() instanceof Integer) {
				int index = (Integer) v.getTag();
				if (index != n && n != o) {
					o = n;
					n = index;
					g();
					a();
				}
			}
		}
	}
	
	// 是否含有非数字字符
	private boolean b(String arg){
		// Returns true as soon as one non-digit is found, so "12a3" gives true. An empty string
		// gives false, which is why h() checks for emptiness first.
		boolean result=false;
		for(int i=0;i<arg.length();i++){
			if(!Character.isDigit(arg.charAt(i))){
				result = true;
				break;
			}
		}
		return result;
	}
	
	// 上传点卡支付订单
	private void c(String orderId){
		// Builds the upload request from k's fields, the prop id and title, an empty string and
		// k.h_3, the userdata copied in a(GamePropsInfo). The reply arrives as
		// ET_UploadGameCardPayEnd in updateWithData, or as ET_UploadGameCardPay in onError.
		String params = com.bridetra.platform.single.h.c.a().a(
				k.l(),
				k.h(),
				k.m(),
				j.getPropsId(),
				"",
				j.getTitle(),
				k.h_3);
		com.bridetra.platform.single.g.d.a().c().c().a(mViewType, com.bridetra.platform.single.d.c.ET_UploadGameCardPay, params, this.getViewId());
	}
	
	// 初始化点卡id对应的渠道名
	private void e(){
		// Keys are the card "id" values found in q. a() falls back to "gamecard" for any id not
		// listed here.
		p.put("4", "JUNNET");
		p.put("5", "SNDACARD");
		p.put("6", "NETEASE");
		p.put("7", "ZHENGTU");
		p.put("8", "SOHU");
		p.put("9", "WANMEI");
		p.put("10", "QQCARD");
		p.put("11", "JIUYOU");
		p.put("12", "TIANXIA");
		p.put("13", "ZONGYOU");
		p.put("14", "TIANHONG");
	}

	// 初始化界面控件
	private void f() {
		c();
		b();

		// Creates one button per entry of q. Entry i is bound to the view named btnGameCard(i+1),
		// so three cards use btnGameCard1 to btnGameCard3, each labelled with its "cardname".
		l = new Button[q.size()];
		for(int i=0;i<q.size();i++){
			l[i] = (Button) findViewById(Q.i(mContext,
					"btnGameCard"+ (i+1)));
			l[i].setText(q.get(i).get("cardname"));
			l[i].setVisibility(View.VISIBLE);
			l[i].setOnClickListener(this);
			// This index is read back in onClick and used for q, l and the length limits.
			l[i].setTag(Integer.valueOf(i));
		}

		m = (Button) findViewById(Q.i(mContext, "btnRecharge"));
		m.setOnClickListener(this);

		this.i = (TextView) findViewById(Q.i(mContext, "tvRechargeTip"));

		cardNumberInput = (EditText) findViewById(Q.i(mContext, "etCardNumber"));
		cardPasswordInput = (EditText) findViewById(Q.i(mContext, "etCardPassword"));		

		// The price from j is formatted into the dk_payment_hint_yuan text.
		this.i.setText(String.format(
				mContext.getString(Q.d(mContext, "dk_payment_hint_yuan")),
				j.getPrice()));
		
		cardPasswordInput.setOnEditorActionListener(this);
	}

	// 刷新点卡选中状态及输入长度限制
	private void g() {
		// Skipped on the first call from initWithData, where o is still -1, since there is no
		// earlier button to reset.
		if(o != -1){
			l[o].setBackgroundResource(0);
			l[o].setTextColor(Color
					.parseColor("#333333"));
		}
		l[n]
				.setBackgroundResource(Q.e(mContext, "tab_selected"));
		l[n].setTextColor(Color
				.parseColor("#ffffff"));

		// The length limits start empty. The bound checks skip the filter instead of throwing when
		// no limit exists for index n.
		if (n < cardNumberMaxLengths.length) {
			cardNumberInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					cardNumberMaxLengths[n]) });
		}

		if (n < cardPasswordMaxLengths.length) {
			cardPasswordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					cardPasswordMaxLengths[n]) });
		}
	}

	// 校验输入并提交充值
	private void h() {
		// Empty fields are rejected before the digit check, because b() accepts an empty string.
		if (cardNumberInput.getText().toString().equals("")) {
			X.b(mContext, mContext.getString(Q.d(mContext,
					"alert_card_num_cannot_null")), 1000);
		} else if (cardPasswordInput.getText().toString().equals("")) {
			X.b(mContext, mContext.getString(Q.d(mContext,
					"alert_card_pwd_cannot_null")), 1000);
		} else {
			String bankCardNumber = cardNumberInput.getText().toString();
			String bankPassword = cardPasswordInput.getText().toString();
			// Both values must be digits only; otherwise only the incorrect-type text is shown and
			// nothing is sent.
			if (!b(bankCardNumber) && !b(bankPassword)) {
				com.bridetra.platform.single.g.d.a().c().c().a("充值时间较长请耐心等候...");
				i();

				// 初始化本地订单号
				k.b(R.a(15));
				// Each submit gets a new local order id from R.a(15), status "1" (a(GamePropsInfo)
				// set "0") and fresh timestamps, all before the upload in c().
				k.e("1");
				k.k_2 = System.currentTimeMillis();
				k.d(System.currentTimeMillis()+"");	
				k.o = false;
				c(k.a_4);
			} else {
				X.a(mContext, Q.d(mContext,
							"dk_incorrect_type_of_card_num_or_pwd"), 1000);
			}
		}
	}
	
	private void i(){
		// Any exception while hiding the keyboard is printed and swallowed, so the submit in h()
		// still continues.
		try{
			// 收起软键盘
			InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(com.bridetra.platform.single.g.d.a()
					.c().c().getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	// 发起点卡支付
	private void j() {
		// The selected card's "id" must parse as an int, or NumberFormatException is thrown. The
		// same value is passed twice in the request.
		int cardType = Integer.parseInt(q.get(n).get("id"));

		String params = com.bridetra.platform.single.h.c.a().a(
				k.h(),
				cardType,
				1,
				j.getPrice(),
				cardNumberInput.getText().toString(),
				cardPasswordInput.getText().toString(),
				cardType,
				j.getPropsId());

		// The result returns as ET_EndGameCardPay through updateWithData, or through onError on
		// failure.
		com.bridetra.platform.single.g.d.a().c().c().a(mViewType, com.bridetra.platform.single.d.c.ET_StartGameCardPay, params, this.getViewId());
		
	}

	// 按选中的点卡设置支付渠道
	public void a(){
		// Does nothing until a(GamePropsInfo) has created k. Example: a card whose id is "99" has
		// no entry in p, so the channel becomes "gamecard".
		if(k != null){
			String name = p.get(q.get(n).get("id"));
			if(name != null)
				k.f(name);
			else
				k.f("gamecard");
		}
	}

	// 根据道具信息创建支付信息
	public void a(GamePropsInfo info){
		// Every call replaces k with a new one. The channel starts as "gamecard" and the status as
		// "0" until a() and h() change them.
		k = new com.bridetra.platform.single.j.c(mContext);
		k.g(info.getPrice());
		k.c(info.getTitle());
		k.h(info.getPropsId());
		k.i_3 = info.getTitle();
		k.f("gamecard");
		k.e("0");	
		k.k_2 = System.currentTimeMillis();
		k.h_3 = info.getUserdata();
	}

	@Override
	public void initWithData(Object obj) {
		// Records "gamecard" under the key share_last_thirdpay through T.a(mContext).
		T.a(mContext).a("share_last_thirdpay", "gamecard");
		this.j = (GamePropsInfo) obj;	
		
		// The order matters: k must exist before k.m() is read next, and the layout must be
		// inflated before f() looks up views. e() must fill p before a() reads it, and g() needs
		// the buttons that f() creates.
		a(this.j);

		q = com.bridetra.platform.single.e.b.a(mContext).a(k.m());
		
		mShowView = (ViewGroup) View.inflate(mContext, Q.c(mContext,
				"dk_payment_channel_gamecard"), null);
		
		e();

		f();

		g();
		
		a();
	}

	@Override
	protected void setViewType() {
		// mViewType is sent with every event dispatched from c() and j().
		mViewType = com.bridetra.platform.single.d.e.VT_PayMainGameCardView;	
	}

	@Override
	public void updateWithData(com.bridetra.platform.single.d.c nStatus, Object obj) {
		// An upload reply with code 0 and status 4 retries with a newly generated order id. Code 0
		// with any other status goes on to the card payment in j(), while a nonzero code stops
		// here.
		if (nStatus == com.bridetra.platform.single.d.c.ET_UploadGameCardPayEnd) {
			com.bridetra.platform.single.i.a.u_2 uploadCardPayGame = (com.bridetra.platform.single.i.a.u_2) obj;

			String desc = "tag:" + uploadCardPayGame.t() + "\nerrorcode:"
					+ uploadCardPayGame.q() + "\nerrormessage:"
					+ uploadCardPayGame.r() + "\norderstatus:"
					+ uploadCardPayGame.a();
			X.a(mContext, desc);

			if (uploadCardPayGame.q() == 0) {
				if(uploadCardPayGame.a() == 4){
					k.a_4 =  R.a(15);
					c(k.a_4);
				}else{
					k.o();
					j();
				}
			} else {
				com.bridetra.platform.single.g.d.a().c().c().b();

				X.b(mContext, mContext.getString(Q.d(mContext,
						"dk_payment_error_1001")), 1000);
			}
		} else if (nStatus == com.bridetra.platform.single.d.c.ET_EndGameCardPay) {
			// The password is cleared on every pay result, whether it succeeded or not.
			cardPasswordInput.setText("");
			com.bridetra.platform.single.i.a.q payResult = (com.bridetra.platform.single.i.a.q) obj;

			String desc = "tag:" + payResult.t() + "\nerrorcode:" + payResult.q()
					+ "\nerrormessage:" + payResult.r() + "\norderstatus:"
					+ payResult.c() + "\norderprice:" + payResult.d();
			X.a(mContext, desc);

			String orderStatus = payResult.c()+"";

			DKOrderInfoData orderConsumeInfo = new DKOrderInfoData();
			orderConsumeInfo
					.setDkOrderPayChannel(DKOrderPayChannelData.DK_ORDER_CHANNEL_GAMECARD);
			orderConsumeInfo.setDkOrderPrice(k.m());
			orderConsumeInfo.setDkOrderProductId(k.g_3);

			if (payResult.q() == 0) {
				orderConsumeInfo.setDkOrderId(payResult.a());
				// Statuses "1" and "3" pass k to m.a.a().b. Any other status is stored in k, saved
				// through e.h and reported with code 3011.
				if (orderStatus.equals("1") || orderStatus.equals("3")) {
					com.bridetra.platform.single.m.a.a().b(k);

					// The shared util.a.a runnable is created once, and is started on a new thread
					// only while its a() state compares equal to INVALID.
					if (com.bridetra.platform.single.util.a.a == null) {
						com.bridetra.platform.single.util.a.a = new com.bridetra.platform.single.p.e(mContext);
					}
					if (com.bridetra.platform.single.util.a.a.a().compareTo(com.bridetra.platform.single.p.e.a.INVALID) == 0) {
						new Thread(com.bridetra.platform.single.util.a.a).start();
					}
				} else {
					com.bridetra.platform.single.g.d.a().c().c().b();
					k.e(orderStatus);		
					com.bridetra.platform.single.e.h.a(mContext).b(k);
					
					orderConsumeInfo.setDkOrderStatus(DKOrderStatus.DK_ORDER_STATUS_FAIL);	
					com.bridetra.platform.single.h.c.a().b(
							3011, orderConsumeInfo);
					com.bridetra.platform.single.g.d.a().c().d().a(3011,				
							orderConsumeInfo);
				}
			} else {			
				// A nonzero error code stores status "2" and reports 3011 with the local order id
				// k.a_4. This report goes only to the d() listener, not to h.c.
				com.bridetra.platform.single.g.d.a().c().c().b();
				k.e("2");		
				com.bridetra.platform.single.e.h.a(mContext).b(k);
				
				orderConsumeInfo.setDkOrderStatus(DKOrderStatus.DK_ORDER_STATUS_FAIL);	
				orderConsumeInfo.setDkOrderId(k.a_4);
				com.bridetra.platform.single.g.d.a().c().d().a(3011,
					orderConsumeInfo);
			}
		}
	}
	
	@Override
	public void onError(com.bridetra.platform.single.d.c event, int iResId) {
		// A pay failure marks k with status "2" and saves it. An upload failure only calls b() and
		// shows the network text, leaving k unchanged.
		if (com.bridetra.platform.single.d.c.ET_EndGameCardPay == event) {
			cardPasswordInput.setText("");
			com.bridetra.platform.single.g.d.a().c().c().b();
			k.e("2");
			com.bridetra.platform.single.e.h.a(mContext).b(k);

			X.b(mContext, mContext.getString(Q.d(mContext,
					"dk_payment_yeepay_timeout")), 1000);
		}else if(com.bridetra.platform.single.d.c.ET_UploadGameCardPay == event){
			com.bridetra.platform.single.g.d.a().c().c().b();
			X.b(mContext,mContext.getString(Q.d(mContext, "dk_payment_yeepay_net_error")), 1000);
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning true consumes the editor action when i.d.a() is false; returning false lets
		// the field handle it normally.
		if(!com.bridetra.platform.single.i.d.a()) 
		{
			X.a(
					mContext,
					Q.d(
							mContext,
							"dk_payment_error_2003"
							), 1000);
			return true;
		}
		return false;
	}
}
