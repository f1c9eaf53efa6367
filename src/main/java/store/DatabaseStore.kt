package store

import com.welnezo.valtetro.roomdb.database.ValteTroDatabase

/** The database AppComponent built, for AppDatabaseCallback. */
object DatabaseStore {
    lateinit var database: ValteTroDatabase
}
