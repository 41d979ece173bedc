package com.belnevia.solrifen.plus.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every endpoint of the Retrofit interfaces must be one Retrofit accepts: the HTTP method, the
 * path placeholders and the @Path/@Query/@Body/@Field/@Header/@Url parameters that replaced the
 * obfuscated annotations are parsed by Retrofit itself (validateEagerly). Nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitEndpointsTest {

    /** Accepts any return type: the test checks the request side only. */
    private static final CallAdapter.Factory ANY_RETURN = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return Object.class;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return call;
                }
            };
        }
    };

    /** Accepts any body type, as the app's JSON converter does. */
    private static final Converter.Factory ANY_BODY = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return value -> null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return value -> RequestBody.create(null, String.valueOf(value));
        }
    };

    private static final Class<?>[] APIS = {
            AmpApi.class, ExpandApi.class, JobApi.class, JsAuthApi.class, LoginV4Api.class, LoginV5Api.class,
            LoginV6Api.class, MakerApi.class, MediaApi.class, MsgApi.class, OpenApi.class, RobotApi.class,
            TaoApi.class, VoteApi.class, XGApi.class, YouZanApi.class
    };

    @Test
    public void everyEndpointParses() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1/")
                .addCallAdapterFactory(ANY_RETURN)
                .addConverterFactory(ANY_BODY)
                .validateEagerly(true)
                .build();
        int endpoints = 0;
        for (Class<?> api : APIS) {
            assertNotNull(api.getSimpleName(), retrofit.create(api));
            endpoints += api.getDeclaredMethods().length;
        }
        assertTrue(endpoints > 200);
    }
}
