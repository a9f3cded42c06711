/*
 * Defines the Room database behind the app's single `user_table` and the one DAO that reads it.
 * `createOpenHelper` hands a schema-version-1 `RoomOpenHelper` delegate to the configured
 * open-helper factory. That delegate creates the tables on first use and drops them on destructive
 * migration. It also checks the on-disk schema against the expected column map, and on open stores
 * the database and starts invalidation tracking before running any registered callbacks.
 * `clearAllTables` empties the table and then compacts the file, and `userDao` builds one shared
 * DAO on first request.
 */
package com.evdenor.loginregistration.user.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evdenor.loginregistration.user.model.UserDao;
import com.evdenor.loginregistration.user.model.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Stays null until the first `userDao()` call. It is volatile so a thread taking the unlocked
  // fast path sees a fully assigned reference.
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The `1` is the schema version. The first trailing hash must equal the value written into
    // `room_master_table` in `createAllTables`, and `RoomOpenHelper` compares the two when the
    // database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is nullable and only `id` is the key. This column list must match the map
        // built in `onValidateSchema` exactly, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER, `apikey` TEXT, `ask_expert` INTEGER, `betting_state` TEXT, `bp_show_sync` INTEGER, `cookies` TEXT, `current_credits` INTEGER, `date_joined` TEXT, `deposit_sites` TEXT, `email` TEXT, `email_preferences` TEXT, `feature_groups` TEXT, `has_fd_deposit` INTEGER, `has_past_intro_offer` INTEGER, `has_past_sub` INTEGER, `has_past_trial` INTEGER, `istemp` INTEGER, `name` TEXT, `over_21` INTEGER, `products` TEXT, `sprig` TEXT, `status` TEXT, `subscription_expire_dt` TEXT, `subscription_expire_ts` INTEGER, `subscription_includes_bp` INTEGER, `subscription_level` TEXT, `subscription_source` TEXT, `user_leagues` TEXT, `username` TEXT, `uuid` TEXT, `subscription_end_timestamp_string` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row 42 holds the identity hash. `INSERT OR REPLACE` keeps it a single row even if
        // this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0422539beff65b29bffc97965e209406')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only `user_table`; `room_master_table` is left for the helper to rewrite.
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        // `mCallbacks` is null when no callbacks were registered on the builder, so each loop
        // guards it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before callbacks run, so a callback that
        // queries or observes already finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 31 matches the 31 entries below, one per column in the `CREATE TABLE`
        // statement.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(31);
        // Arguments are name, type, notNull = false, primary-key position and default = null.
        // Position 1 marks `id` as the only key column, and 0 on every other column means "not in
        // the key".
        _columnsUserTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("apikey", new TableInfo.Column("apikey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("ask_expert", new TableInfo.Column("ask_expert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("betting_state", new TableInfo.Column("betting_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("bp_show_sync", new TableInfo.Column("bp_show_sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("cookies", new TableInfo.Column("cookies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("current_credits", new TableInfo.Column("current_credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("date_joined", new TableInfo.Column("date_joined", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("deposit_sites", new TableInfo.Column("deposit_sites", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email_preferences", new TableInfo.Column("email_preferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("feature_groups", new TableInfo.Column("feature_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("has_fd_deposit", new TableInfo.Column("has_fd_deposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("has_past_intro_offer", new TableInfo.Column("has_past_intro_offer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("has_past_sub", new TableInfo.Column("has_past_sub", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("has_past_trial", new TableInfo.Column("has_past_trial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("istemp", new TableInfo.Column("istemp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("over_21", new TableInfo.Column("over_21", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sprig", new TableInfo.Column("sprig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscription_expire_dt", new TableInfo.Column("subscription_expire_dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscription_expire_ts", new TableInfo.Column("subscription_expire_ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscription_includes_bp", new TableInfo.Column("subscription_includes_bp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscription_level", new TableInfo.Column("subscription_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscription_source", new TableInfo.Column("subscription_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_leagues", new TableInfo.Column("user_leagues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscription_end_timestamp_string", new TableInfo.Column("subscription_end_timestamp_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys or indices. Adding one to
        // the entity means adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        // Reads the columns, keys and indices the table actually has in the open database, for an
        // all-or-nothing comparison with the expected description.
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        // Any single difference (for example one column typed TEXT instead of INTEGER) fails the
        // whole check. The message prints the expected and found descriptions one after the other.
        if (! _infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.evdenor.loginregistration.user.model.data.UserEntity).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0422539beff65b29bffc97965e209406", "9c1b6a9a3086c4dc6687cb542c8c462c");
    // Combines the context and database name from `config` with the callback above. The factory
    // from `config` decides which concrete helper is returned.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and the tracker observes
    // `user_table` alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and vacuum are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so it either removes every row or none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot `VACUUM` inside a transaction. When a caller's outer transaction is still
      // open, the vacuum is skipped and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, listing the type-converter classes its implementation requires; here
    // there is only `UserDao`.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so an empty set is returned here and an
    // empty list below, and the incoming spec map is ignored.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the unlocked read serves every call after the first. The re-check
    // under the lock makes two racing first callers share one `UserDao_Impl`.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
