package com.synera.supermarketpos.config;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;

/**
 * Base URL of the shop-data client (api/ApiClient). It is the same server as the Nest API, read
 * from the nest_base_url string resource, so App must exist before first use.
 */
public class ApiConfig {
    public static final String BASE_URL = App.getInstance().getString(R.string.nest_base_url);
}
