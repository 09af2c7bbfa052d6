package evreria.com.param;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * A database that the app builds on the device from a plain SQL script in assets.
 * createDataBase() builds it once; later calls leave it, and what was written to it, as it is.
 */
public abstract class AssetDatabase extends SQLiteOpenHelper {

    private final Context context;
    private final String script;
    private String[] statements;
    protected SQLiteDatabase myDataBase;

    protected AssetDatabase(Context context, String name, String script) {
        // Raising this version runs onUpgrade, which changes nothing, so a new script reaches only
        // devices without the file.
        super(context, name, null, 1);
        this.context = context;
        this.script = script;
    }

    public void createDataBase() throws IOException {
        // If the file exists the script is not read again, even when it has changed.
        if (context.getDatabasePath(getDatabaseName()).exists()) {
            return;
        }
        Scanner scanner = new Scanner(context.getAssets().open(script), "UTF-8");
        // "\\A" reads the whole script as one token; an empty asset throws NoSuchElementException.
        // Each statement must end with ";" and a newline, and no statement may contain that pair.
        statements = scanner.useDelimiter("\\A").next().split(";\n");
        scanner.close();
        // Creates the file and runs onCreate with the statements. This must come before any other
        // open on a new device, since onCreate needs statements.
        getWritableDatabase();
    }

    public void openDataBase() throws SQLException {
        myDataBase = getWritableDatabase();
    }

    /**
     * createDataBase() and openDataBase() in one, for a screen that can't go on without its data:
     * a database that can't be built ends the app, as in MainActivity.
     */
    public void create_and_open() {
        try {
            createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database", ioe);
        }
        openDataBase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Blank pieces, such as the one after the last ";\n", are skipped.
        for (String statement : statements) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
