/*
 * Stores strings and whole collections in the private shared preferences file "recentFace".
 * Collections pass through Java serialization and Base64 to fit in a string entry, and getList
 * reverses both steps. Each instance opens one editor at construction and reuses it for every
 * write.
 */
package app.emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

public class RecentEmojiStore {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;


    private RecentEmojiStore(Context context) {
        prefs = context.getSharedPreferences("recentFace", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static RecentEmojiStore create(Context context) {
        return new RecentEmojiStore(context);
    }

    public String getString(String key) {
        // A missing key reads as an empty string, which getList treats as no data.
        return prefs.getString(key, "");
    }

    public RecentEmojiStore putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background; returning this allows
        // chained puts.
        editor.putString(key, value).apply();
        return this;
    }

    public RecentEmojiStore putList(String key, Collection list) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        // The collection and every element must be Serializable, or writeObject throws
        // NotSerializableException and nothing is stored.
        objectOutputStream.writeObject(list);
        String savedBase64 = new String(
                Base64.encode(byteArrayOutputStream.toByteArray(),
                        Base64.DEFAULT));
        objectOutputStream.close();
        putString(key, savedBase64);
        return this;
    }

    public Collection getList(String key) throws IOException, ClassNotFoundException {
        Collection list = null;
        String base64 = getString(key);
        // Missing, empty or blank values give null; otherwise the bytes are deserialized back into
        // whatever collection type was saved.
        if (!TextUtils.isEmpty(base64)) {
            if (!TextUtils.isEmpty(base64.trim())) {
                byte[] buff = Base64.decode(base64.getBytes(), Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(buff);
                ObjectInputStream ois = new ObjectInputStream(bais);
                list = (Collection) ois.readObject();
                ois.close();
                return list;
            }
        }
        return null;
    }
}
