/*
 * Retrofit converter factory. responseBodyConverter returns null for any non-BaseResult type,
 * which makes Retrofit try the next factory. For BaseResult types it returns a converter that
 * parses the body into a JSON tree, drops msg when error is true, and then has the shared Gson map
 * the tree onto the requested type.
 */
package app.net.converter;

import com.brirorex.baselib.bean.BaseResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import common.gson.GsonHolder;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * BaseResult 响应的转换：服务器出错时（"error": true）msg 不是约定的数据（常为空串或提示文字），
 * 这里先去掉 msg 再交给 Gson，出错信息照常由 errormsg 带给调用方。其他类型不处理，交给后面的转换器。
 */
public class ConverterFactory extends Converter.Factory {

    public static ConverterFactory create() {
        return new ConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // getRawType strips generic arguments, so both BaseResult<Foo> and subclasses of
        // BaseResult pass this check.
        if (!BaseResult.class.isAssignableFrom(TypeToken.get(type).getRawType())) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    JsonElement json = JsonParser.parseString(value.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        JsonElement error = object.get("error");
                        // Only a primitive that reads as true removes msg. A missing, null or
                        // non-primitive error keeps it, and the string "true" also counts, because
                        // getAsBoolean parses strings. For example, {"error":true,"msg":""}
                        // becomes {"error":true}, so msg ends up null.
                        if (error != null && error.isJsonPrimitive() && error.getAsBoolean()) {
                            object.remove("msg");
                        }
                    }
                    return GsonHolder.getGson().fromJson(json, type);
                } finally {
                    value.close();
                }
            }
        };
    }
}
