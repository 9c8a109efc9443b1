/*
 * Pins the network dictionary: controller and action descriptions join with a slash into a request
 * path, the date URL pattern takes day then token through String.format, and the Argument keys
 * read the paged response fields.
 */
package com.melvavio.app.customer.network.dic;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DictionaryTest {

    @Test
    public void urlPatternsAndPagedResponseKeys() throws Exception {
        assertEquals("mechanic/order/list", EnumController.ORDER.getDesc() + "/" + EnumAction.ORDER_LIST.getDesc());
        assertEquals("https://www.carcare.example/mechanic/order?day=2026-12-16&token=t0k3n",
                String.format(UrlPatten.URL_GET_ORDER_BY_DATE, "2026-12-16", "t0k3n"));

        JSONObject page = new JSONObject("{\"code\":0,\"currentPage\":2,\"totalPage\":5}");
        assertEquals(0, page.getInt(Argument.CODE));
        assertEquals(2, page.getInt(Argument.CURRENTPAGE));
        assertEquals(5, page.getInt(Argument.TOTALPAGE));
    }
}
