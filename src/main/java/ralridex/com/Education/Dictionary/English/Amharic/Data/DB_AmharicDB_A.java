/*
 * Copies a prebuilt SQLite file from assets into the app's database path, then answers word
 * lookups from it as Cursors ordered by _id. createDataBase must run before the first
 * getReadableDatabase call. Otherwise SQLiteOpenHelper creates an empty file at that path, the
 * exists check then skips the copy, and queries find no dictionary table.
 */
package ralridex.com.Education.Dictionary.English.Amharic.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The dictionary, shipped in assets as a ready SQLite database: one table whose rows hold _id,
 * word1 (English), word2 (Amharic) and word3 (a short note).
 */
public class DB_AmharicDB_A extends SQLiteOpenHelper {

    private static final String DB_NAME = "amharic_dictionary.db";
    private static final String TABLE = "dictionary";
    private static final String[] COLUMNS = {"_id", "word1", "word2", "word3"};
    private final Context context;

    public DB_AmharicDB_A(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Copies the shipped database to the app's database path, unless it is there already.
     */
    public void createDataBase() throws IOException {
        File target = context.getDatabasePath(DB_NAME);
        if (target.exists()) {
            return;
        }
        // The databases directory may not exist yet on a fresh install, so it is created before
        // the output stream opens.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // The copy runs in 8192-byte chunks until read returns -1. Both streams close even
            // when a read or write throws, and the IOException passes to the caller.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    public Cursor fetchAllWords() {
        return getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "_id");
    }

    /**
     * The rows whose English or Amharic word starts with text; every row for "".
     */
    public Cursor fetchWordsByName(String text) {
        // text becomes a LIKE prefix, so "wat" is bound as "wat%" for both columns. SQLite's LIKE
        // ignores ASCII case, so "Wat" finds the same rows.
        String prefix = text + "%";
        return getReadableDatabase().query(TABLE, COLUMNS, "word1 LIKE ? OR word2 LIKE ?",
                new String[]{prefix, prefix}, null, null, "_id");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
