package app.data

import com.welnezo.valtetro.roomdb.database.ValteTroDatabase

/** The database AppComponent built, for AppDatabaseCallback. */
object DatabaseProvider {
    lateinit var database: ValteTroDatabase
}
