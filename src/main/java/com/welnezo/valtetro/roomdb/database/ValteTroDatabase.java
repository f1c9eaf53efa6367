/*
 * Room database declaration that hands out one DAO for questions and one for scores.
 */
package com.welnezo.valtetro.roomdb.database;

import androidx.room.RoomDatabase;

import app.quizdb.QuestionDao;
import app.quizdb.ScoreDao;

public abstract class ValteTroDatabase extends RoomDatabase {

    public abstract QuestionDao questionDao();
    public abstract ScoreDao scoreDao();
}
