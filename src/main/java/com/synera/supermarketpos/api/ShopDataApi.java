package com.synera.supermarketpos.api;

import b.a.a.b.i;

import com.synera.supermarketpos.bean.Content;
import com.synera.supermarketpos.bean.Result;
import com.synera.supermarketpos.db.entity.ShopDataEntity;

import f.b0.n;

/**
 * The request parameter must be exactly Content, because JsonConverterFactory builds a request
 * body only for that type.
 */
public interface ShopDataApi {
    /**
     * 拉取全量数据
     * @return result
     */
    @n("/shop/all_data")
    i<Result<ShopDataEntity>> fetchAllData(@f.b0.a_2 Content request);
}
