/*
 * Builds the CateApi service from a given Retrofit by letting Retrofit generate the interface's
 * implementation.
 */
package catering.di;

import catering.network.CateApi;

import retrofit2.Retrofit;

/**
 * 提供获取网络请求 ApiService 的方法
 */
public class CateModule {


    public CateApi provideCateApi(Retrofit retrofit) {
        return retrofit.create(CateApi.class);
    }
}
