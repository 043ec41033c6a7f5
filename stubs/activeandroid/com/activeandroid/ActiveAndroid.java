// Stand-in for ActiveAndroid (not served by any registry): a small working replacement over
// Android's SQLite, with only the members this app calls.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public final class ActiveAndroid {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private ActiveAndroid() {
    }

    /**
     * Opens the app's database; each model's table is created on its first use.
     */
    public static synchronized void initialize(Context context) {
        if (database != null) {
            database.close();
        }
        database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        createdTables.clear();
    }

    /**
     * The database, with the table of this model created from its @Table and @Column annotations.
     */
    public static synchronized SQLiteDatabase getDatabase(Class<? extends Model> type) {
        // Tables are created lazily on a model's first use here, and any column that is not int
        // becomes TEXT; real ActiveAndroid creates every model's table when it creates the
        // database and maps more field types.
        if (createdTables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(Model.tableName(type))
                    .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : Model.columns(type)) {
                sql.append(", ").append(Model.columnName(field))
                        .append(field.getType() == int.class ? " INTEGER" : " TEXT");
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }
}
