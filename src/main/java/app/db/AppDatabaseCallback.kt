/*
 * Seeds the question table the first time Room creates the database: each line of the raw resource
 * logos goes to a QuestionLineParser that fills one list, and the whole list is then inserted in a
 * single insertQuestions call. The work is launched and not awaited, so onCreate returns before
 * seeding finishes.
 */
package app.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import store.DatabaseStore
import app.parse.QuestionLineParser
import com.welnezo.valtetro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.ArrayList
import quiz.model.Question

class AppDatabaseCallback(val appContext: Context) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        // Reading and inserting run on the IO dispatcher, and the DAO comes from DatabaseStore
        // rather than from db.
        CoroutineScope(Dispatchers.IO).launch {
            val questionDao = DatabaseStore.database.questionDao()
            val questions = ArrayList<Question>()
            try {
                val inputStream = appContext.resources.openRawResource(R.raw.logos)
                val reader = BufferedReader(
                    InputStreamReader(
                        inputStream,
                        Charset.defaultCharset()
                    )
                )
                reader.forEachLine(QuestionLineParser(questions))
            } catch (e: Exception) {
                // A read or parse failure is only printed. Questions collected before it are still
                // inserted, and if the resource cannot be opened an empty array is passed.
                e.printStackTrace()
            }
            questionDao
                .insertQuestions(questions.toTypedArray())
        }
    }
}
