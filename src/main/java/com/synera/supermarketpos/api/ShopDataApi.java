/*
 * Retrofit interface with one POST endpoint that sends a Content body and emits the parsed Result
 * holding the shop's full data.
 */
package com.synera.supermarketpos.api;

import io.reactivex.rxjava3.core.Observable;

import com.synera.supermarketpos.bean.Content;
import com.synera.supermarketpos.bean.Result;
import com.synera.supermarketpos.db.entity.ShopDataEntity;

import retrofit2.http.POST;

public interface ShopDataApi {
    /**
     * 拉取全量数据
     * @return result
     */
    @POST("/shop/all_data")
    Observable<Result<ShopDataEntity>> fetchAllData(@retrofit2.http.Body Content request);
}
