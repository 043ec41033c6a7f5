// Stand-in for ActiveAndroid's From (not served by any registry): the table and conditions of a
// Select or Delete, with every value bound as a parameter.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> table;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    From(Class<? extends Model> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        return append(where.length() == 0 ? "" : " AND ", clause, args);
    }

    public From or(String clause, Object... args) {
        return append(" OR ", clause, args);
    }

    private From append(String operator, String clause, Object[] args) {
        where.append(operator).append('(').append(clause).append(')');
        for (Object arg : args) {
            this.args.add(String.valueOf(arg));
        }
        return this;
    }

    /**
     * A Select's matching rows in table order; a Delete removes them and returns null.
     */
    public <T extends Model> List<T> execute() {
        if (delete) {
            ActiveAndroid.getDatabase(table).delete(Model.tableName(table), whereClause(), whereArgs());
            return null;
        }
        return query(null);
    }

    /**
     * The first matching row, or null.
     */
    public <T extends Model> T executeSingle() {
        // This always selects, even for a Delete, whereas ActiveAndroid's executeSingle on a
        // Delete removes the first matching row and returns null.
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String limit) {
        SQLiteDatabase database = ActiveAndroid.getDatabase(table);
        Cursor cursor = database.query(Model.tableName(table), null, whereClause(), whereArgs(), null, null, null, limit);
        List<T> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                rows.add(Model.load((Class<T>) table, cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    private String whereClause() {
        return where.length() == 0 ? null : where.toString();
    }

    private String[] whereArgs() {
        return args.toArray(new String[0]);
    }
}
