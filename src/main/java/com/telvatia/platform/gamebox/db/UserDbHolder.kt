/*
 * Keeps logged-in users in a local SQLite table keyed by uid, one row per user holding the name
 * and token.
 */
package com.telvatia.platform.gamebox.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean

class UserDbHolder(context: Context) : SQLiteOpenHelper(context, "gamebox_user.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE users (uid TEXT PRIMARY KEY, uname TEXT, token TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version bump drops the table and its rows before recreating it, so stored logins do
        // not survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS users")
        onCreate(db)
    }

    /**
     * A uid already stored is replaced, so each uid keeps one row.
     */
    fun saveUser(user: LoginBean) {
        // The handle is closed once the statement runs, and the helper opens it again on the next
        // call.
        writableDatabase.use {
            it.execSQL("INSERT OR REPLACE INTO users (uid, uname, token) VALUES (?, ?, ?)", arrayOf(user.uid, user.uname, user.token))
        }
    }

    fun deleteUserInfo(uid: String) {
        // A uid with no row deletes nothing and raises no error.
        writableDatabase.use { it.execSQL("DELETE FROM users WHERE uid = ?", arrayOf(uid)) }
    }
}
