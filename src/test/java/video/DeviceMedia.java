/*
 * Serves media rows to picker screens from the static FILES list, which add fills and which query
 * and openFile read. query builds a MatrixCursor with the requested columns, skips rows before an
 * offset parsed from the SQL limit argument, and keeps only rows whose media type is among the
 * selection arguments. For videos, add also registers a grey frame with the shadow media
 * retriever, keyed by the clip's path. It installs a descriptor transform so that a decoder opened
 * on a descriptor looks up that same path. FILES is static and outlives a test, so callers clear
 * it themselves.
 */
package video;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media store for the tests (authority "media"): the files a picker lists. Each
 * query answers every file, with the columns it asks for.
 */
public class DeviceMedia extends ContentProvider {

    /**
     * Each map's keys are media store column names, and query reads its cells by these keys, so a
     * requested column missing here comes back null.
     */
    public static final List<Map<String, Object>> FILES = new ArrayList<>();

    /** Adds a file the picker will list. */
    public static void add(long id, String path, String mime, int mediaType, long durationMs, long size) {
        Map<String, Object> f = new HashMap<>();
        f.put("_id", id);
        f.put("_data", path);
        f.put("mime_type", mime);
        f.put("media_type", mediaType);
        f.put("width", 720);
        f.put("height", 1280);
        f.put("duration", durationMs);
        f.put("_size", size);
        f.put("bucket_id", 1L);
        f.put("bucket_display_name", "Camera");
        // Everything after the last slash: "/cache/clip.mp4" gives "clip.mp4", and a path with no
        // slash is kept whole because lastIndexOf returns -1.
        f.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        f.put("date_added", 1L);
        f.put("count", 1);
        FILES.add(f);
        // 3 is the media store's video media type; pictures and other types get no frame.
        if (mediaType == 3) {
            // under the legacy graphics mode the image decoder made a picture of any bytes; under the
            // start command's native mode only the media decoder reads a clip: frame 0, and -1
            // (any frame, which Glide asks for)
            DataSource.setFileDescriptorTransform((fd, offset) -> pathOf(fd));
            Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            for (long time : new long[]{0, -1}) {
                // Absolute and normalised so the key is the same string pathOf reads back from the
                // descriptor's link.
                ShadowMediaMetadataRetriever.addFrame(Paths.get(path).toAbsolutePath().normalize().toString(), time, frame);
            }
        }
    }

    /** The file a descriptor is open on (the host's /proc names it). */
    static String pathOf(FileDescriptor fd) {
        // Reads FileDescriptor's private int field reflectively and resolves the /proc/self/fd
        // link. On any failure it falls back to the descriptor's toString, which matches no
        // registered frame.
        try {
            java.lang.reflect.Field f = FileDescriptor.class.getDeclaredField("fd");
            f.setAccessible(true);
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + f.getInt(fd))).toString();
        } catch (ReflectiveOperationException | IOException e) {
            return fd.toString();
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        // Without a projection the columns are every key of the first file, in HashMap order. With
        // no files at all, the only column is _id.
        String[] cols = projection != null ? projection : FILES.isEmpty() ? new String[]{"_id"} : FILES.get(0).keySet().toArray(new String[0]);
        MatrixCursor c = new MatrixCursor(cols);
        String limit = queryArgs == null ? null : queryArgs.getString("android:query-arg-sql-limit");
        String[] types = queryArgs == null ? null : queryArgs.getStringArray("android:query-arg-sql-selection-args");
        // Only the offset is honoured: "20 offset 40" yields 40, a limit with no "offset " yields
        // 0, and the row count in the limit is not applied.
        int offset = limit != null && limit.contains("offset ") ? Integer.parseInt(limit.substring(limit.indexOf("offset ") + 7).trim()) : 0;
        // Math.min keeps subList in range, so an offset past the end gives an empty cursor instead
        // of an exception.
        for (Map<String, Object> f : FILES.subList(Math.min(offset, FILES.size()), FILES.size())) {
            // Media types are compared as strings: a row with type 3 passes only if the arguments
            // contain "3". The selection clause itself is never parsed.
            if (types != null && !java.util.Arrays.asList(types).contains(String.valueOf(f.get("media_type")))) {
                continue;
            }
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) {
                row[i] = f.get(cols[i]);
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Selection, arguments and sort order are dropped, so this overload answers every file
        // with no type filter.
        return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        for (Map<String, Object> f : FILES) {
            // Matches the uri's last segment against the id as text, so a uri ending in "/7" opens
            // the file added with id 7.
            if (String.valueOf(f.get("_id")).equals(uri.getLastPathSegment())) {
                return android.os.ParcelFileDescriptor.open(new java.io.File((String) f.get("_data")), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        // Reached when no listed file has that id.
        throw new java.io.FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
