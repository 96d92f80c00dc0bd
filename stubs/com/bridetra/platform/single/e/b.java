// Stands in for the payment SDK: the game cards that a payment can use.
package com.bridetra.platform.single.e;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b {
	public static b a(Context context) {
		return new b();
	}

	// Each card is a map with its "id" and "cardname".
	public List<Map<String, String>> a(String price) {
		List<Map<String, String>> cards = new ArrayList<Map<String, String>>();
		cards.add(card("4", "骏网一卡通"));
		cards.add(card("10", "腾讯Q币卡"));
		cards.add(card("1", "移动充值卡"));
		return cards;
	}

	private static Map<String, String> card(String id, String name) {
		Map<String, String> card = new HashMap<String, String>();
		card.put("id", id);
		card.put("cardname", name);
		return card;
	}
}
