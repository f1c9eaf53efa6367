package com.welnezo.valtetro.roomdb.database;

import app.async.q_2;

import app.quizdb.QuestionDao;
import app.quizdb.ScoreDao;

public abstract class ValteTroDatabase extends q_2 {

    /**
     * One DAO for each table, questions and scores.
     */
    public abstract QuestionDao questionDao();
    public abstract ScoreDao scoreDao();
}
