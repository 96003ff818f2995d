package com.ads.mediation;

import java.util.List;

/**
 * A request that reports the events of a page: the user's payload and the event names, in
 * order, under "pageEvents". Null members are left out of the JSON.
 */
public class PageEventsRequest extends ProductRecord {

    public PageEventsRequest(Payload userInfo, List<String> pageEvents) {
        super(userInfo, pageEvents, "pageEvents");
    }
}
