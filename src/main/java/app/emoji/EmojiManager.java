/*
 * Loads emoji bitmaps from app assets, keeps them in a static LruCache keyed by filter text, and
 * turns bracketed codes in a TextView into image spans. The key and value arrays come from
 * resources when the class first loads. loadEmojis resets the set list and decodes on a background
 * thread, adding filter-key emojis to emojis and category sets to emojiSets by copying each list
 * under the class lock and swapping it in. setEmojiText shows a code as an image only once its
 * bitmap is cached, so decoding must run first.
 */
package app.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.widget.EditText;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;

import app.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiManager {

    /**
     * Class initialization reads resources through the application instance, so the application
     * must exist before any member here is touched.
     */
    private static Context context = BaseApplication.getInstance();
    private static String[] filterKeys = context.getResources().getStringArray(R.array.emoji_filter_key);
    private static String[] filterValues = context.getResources().getStringArray(R.array.emoji_filter_value);

    /**
     * Writers never modify a published list; they copy it, add to the copy and replace the
     * reference, so a reader can iterate a list it already holds without locking.
     */
    private static volatile ArrayList<EmojiSet> emojiSets = new ArrayList<EmojiSet>();

    public static String[] getFilterKeys() {
        return filterKeys;
    }

    /**
     * Both getters return the current list. loadEmojis and each added set swap in a new one, so
     * earlier references keep the old list.
     */
    public static ArrayList getEmojiSets() {
        return emojiSets;
    }

    public static ArrayList<EmojiSet> getEmojiSetList() {
        return emojiSets;
    }

    private static volatile ArrayList<EmojiInfo> emojis = new ArrayList<EmojiInfo>();

    public static ArrayList<EmojiInfo> getEmojis() {
        return emojis;
    }

    /**
     * 在后台线程加载emoji图片
     */
    public static void loadEmojis() {
        // The reset runs on the calling thread before the worker starts; emojis is not reset, so a
        // second call appends another copy of each filter-key emoji.
        emojiSets = new ArrayList<>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < getFilterKeys().length; i++) {
                    loadEmoji(getFilterKeys()[i], "emoji/" + getFilterKeys()[i] + "@2x.png", true);
                }
                EmojiCategoryList categoryList = new EmojiCategoryList();
                List<EmojiCategory> categories = categoryList.getCategories();
                // Null categories end the thread once the filter-key emojis are loaded.
                if (categories == null)
                    return;
                for (int i = 0; i < categories.size(); i++) {
                    EmojiCategory category = categories.get(i);
                    EmojiSet emojiSet = new EmojiSet();
                    emojiSet.setIndex(category.getId());
                    emojiSet.setName(category.getTitle());
                    // The category count is stored as the set's height and its size as the width.
                    emojiSet.setHeight(category.getCount());
                    emojiSet.setWidth(category.getSize());
                    // The category title is the cache key for the set icon and the name is its
                    // asset path.
                    EmojiInfo icon = loadEmoji(category.getTitle(), category.getName(), false);
                    emojiSet.setIcon(icon.getIcon());
                    ArrayList<EmojiImageRef> images = category.getImages();
                    ArrayList<EmojiInfo> emojis = new ArrayList<>();
                    for (int j = 0; j < images.size(); j++) {
                        EmojiImageRef imageRef = images.get(j);
                        EmojiInfo emoji = loadEmoji(imageRef.getLabel(), imageRef.getCode(), false);
                        emoji.setWidth(imageRef.getWidth());
                        emoji.setHeight(imageRef.getHeight());
                        emojis.add(emoji);
                    }
                    emojiSet.setEmojis(emojis);
                    // Appending inside the loop publishes each set as soon as it is built, not
                    // after all categories.
                    synchronized (EmojiManager.class) {
                        ArrayList<EmojiSet> sets = new ArrayList<>(emojiSets);
                        sets.add(emojiSet);
                        emojiSets = sets;
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Delegates to decodeEmoji; the flag decides whether the result is appended to emojis.
     */
    public static EmojiInfo loadEmoji(String filter, String emoji, boolean loadEmoji) {
        return decodeEmoji(filter, emoji, loadEmoji);
    }


    private static final int ICON_SIZE = AppUtil.dpToPx(32.0F);
    /**
     * With the default sizeOf every entry counts as one, so up to 1024 bitmaps are kept before the
     * least recently used is evicted.
     */
    protected static LruCache<String, Bitmap> bitmapCache = new LruCache<>(1024);

    /**
     * 解码assets中的emoji图片并缓存
     *
     * @param filter
     * @param emoji
     * @return
     */
    public static EmojiInfo decodeEmoji(String filter, String emoji, boolean addToList) {
        InputStream bitmapIs = null;
        try {
            EmojiInfo info = new EmojiInfo();
            Resources res = context.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Declaring the assets as 480 dpi lets BitmapFactory scale them to the screen density,
            // e.g. a 320 dpi screen gets two thirds of the stored pixel size.
            options.inDensity = 480;
            options.inScreenDensity = res.getDisplayMetrics().densityDpi;
            options.inTargetDensity = res.getDisplayMetrics().densityDpi;
            String[] files = context.getAssets().list("");
            bitmapIs = context.getAssets().open(emoji);
            Bitmap bmpEmoji = BitmapFactory.decodeStream(bitmapIs, new Rect(0, 0, ICON_SIZE, ICON_SIZE), options);
            if (bmpEmoji != null) {
                // A later decode under the same filter replaces the cached bitmap.
                bitmapCache.put(filter, bmpEmoji);
                info.setIcon(bmpEmoji);
                info.setFilter(filter);
                if (addToList) {
                    synchronized (EmojiManager.class) {
                        ArrayList<EmojiInfo> list = new ArrayList<>(emojis);
                        list.add(info);
                        emojis = list;
                    }
                }
            }


            // If no bitmap was decoded, the info comes back empty, uncached and unlisted.
            return info;

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing asset, returns null instead of an info.
            return null;
        } finally {
            // The asset stream is closed on success and on failure alike.
            if (bitmapIs != null) {
                try {
                    bitmapIs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * DP转PX
     *
     * @param context
     * @param value
     * @return
     */
    public static int dpToPx(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 1.75 gives 17.5 + 0.5 = 18.
        return (int) (value * scale + 0.5f);
    }


    public static boolean setEmojiText(TextView view, String html, boolean isEditText) {
        // Only the null check reads html; spans are built over the view's current text.
        if (html == null) {
            view.setText("");
            return false;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(view.getText());
        boolean hasEmoji = false;
        String text = view.getText().toString();
        // Matches bracketed tokens without whitespace; the whole match, brackets included, is the
        // cache key, so "hi [smile]" looks up "[smile]" over characters 3 to 10.
        Pattern pattern = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String code = matcher.group();
            Bitmap bmp = bitmapCache.get(code);
            // Codes with no cached bitmap stay as plain text.
            if (bmp != null) {
                ImageSpan imageSpan = new ImageSpan(context, bmp);
                stringBuilder.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                hasEmoji = true;
            }
        }

        // An edit field with no emoji is left untouched; otherwise the text is replaced and an
        // EditText gets its cursor back at the old selection start.
        if (!hasEmoji && isEditText) {
            return false;
        } else {
            int index = view.getSelectionStart();
            view.setText(stringBuilder);
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setSelection(index);
            }
        }
        return true;
    }

    public static Bitmap getCachedBitmap(String filter) {
       return bitmapCache.get(filter);
    }
    public static boolean isCached(String filter) {
       // Both lookups count as a use and move the entry to the most recently used end of the
       // cache.
       return bitmapCache.get(filter)!=null;
    }


}
