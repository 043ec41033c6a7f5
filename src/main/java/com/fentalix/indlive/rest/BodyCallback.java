/*
 * Merges Retrofit's two outcomes into one success hook. onResponse reads the body as a string and
 * passes it to onBody, and anything thrown in that step is routed to onFailure, which subclasses
 * still implement.
 */
package com.fentalix.indlive.rest;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback of a call whose answer the caller reads from the raw body. An error status reaches
 * onFailure as an HttpException, and so does a body that the caller cannot read.
 */
public abstract class BodyCallback implements Callback<ResponseBody> {

    protected abstract void onBody(String body) throws IOException;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            // string() reads the whole body. A null body throws a NullPointerException, and
            // exceptions thrown inside onBody, such as JSON parsing errors, are caught below as
            // well.
            onBody(response.body().string());
        } catch (IOException | RuntimeException e) {
            onFailure(call, e);
        }
    }
}
