/*
 * Stores and reads a single kind of record, UserEntity, in the SQLite table user_table through
 * Room, with four operations: insert-or-replace, delete by id, read one row, and count rows.
 * Writes go through two adapters built once in the constructor, which hold the SQL and copy entity
 * fields into statement parameters. Reads build their own query, map cursor columns back into a
 * new UserEntity and free the cursor and the statement in a finally block. One
 * UserFieldTypeConverter instance turns the structured fields (cookies, email preferences, string
 * lists, leagues) into strings and back on both paths. Booleans are stored as the integers 1 and
 * 0, and null stays NULL in both directions.
 */
package com.evdenor.loginregistration.user.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdenor.loginregistration.user.model.data.Cookies;
import com.evdenor.loginregistration.user.model.data.EmailPreferences;
import com.evdenor.loginregistration.user.model.data.UserEntity;
import com.evdenor.loginregistration.user.model.data.UserFieldTypeConverter;
import com.evdenor.loginregistration.user.model.data.UserLeagues;

import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  /**
   * Database shared by both adapters and all four DAO methods; every operation runs against this
   * one instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the field-to-parameter mapping; insertUser is its only caller and
   * runs it inside a transaction.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Holds the delete-by-id SQL; only deleteUser uses it. It binds just the id, so no other field
   * affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  /**
   * One converter serves both writing and reading, so each to-method must undo its matching
   * from-method or a stored entity will not come back unchanged.
   */
  private final UserFieldTypeConverter userFieldTypeConverter = new UserFieldTypeConverter();

  /**
   * Only builds the two adapters and keeps the database reference; no SQL runs until a DAO method
   * is called.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes parameter positions: the first column is parameter 1 and the
        // 31st is parameter 31. Adding, removing or reordering a column means changing every bind
        // index in bind() below. OR REPLACE means a new row that clashes on a unique key replaces
        // the old row instead of failing.
        return "INSERT OR REPLACE INTO `user_table` (`id`,`apikey`,`ask_expert`,`betting_state`,`bp_show_sync`,`cookies`,`current_credits`,`date_joined`,`deposit_sites`,`email`,`email_preferences`,`feature_groups`,`has_fd_deposit`,`has_past_intro_offer`,`has_past_sub`,`has_past_trial`,`istemp`,`name`,`over_21`,`products`,`sprig`,`status`,`subscription_expire_dt`,`subscription_expire_ts`,`subscription_includes_bp`,`subscription_level`,`subscription_source`,`user_leagues`,`username`,`uuid`,`subscription_end_timestamp_string`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // A missing id binds NULL rather than a number; the Integer id is widened to long for
        // bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getApikey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApikey());
        }
        // Boolean fields go through a nullable Integer so that three states survive: true becomes
        // 1, false becomes 0 and null becomes NULL. For example, ask_expert = false binds 0 to
        // parameter 3.
        final Integer _tmp;
        if (value.getAsk_expert() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAsk_expert() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getBetting_state() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBetting_state());
        }
        final Integer _tmp_1;
        if (value.getBp_show_sync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getBp_show_sync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Cookies are stored as the string the converter returns; if it returns null, the column
        // gets NULL.
        final String _tmp_2 = userFieldTypeConverter.fromCookies(value.getCookies());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // current_credits is an Integer here but bound as long; reading it back uses getInt.
        if (value.getCurrent_credits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCurrent_credits());
        }
        if (value.getDate_joined() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate_joined());
        }
        if (value.getDeposit_sites() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeposit_sites());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        // Email preferences go through the converter, which is the same path as cookies; a null
        // result becomes NULL in column 11.
        final String _tmp_3 = userFieldTypeConverter.fromEmailPreferences(value.getEmail_preferences());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // feature_groups and products use the same list converter, so both columns share one
        // string format.
        final String _tmp_4 = userFieldTypeConverter.fromStringList(value.getFeature_groups());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getHas_fd_deposit() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHas_fd_deposit() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getHas_past_intro_offer() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHas_past_intro_offer() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getHas_past_sub() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getHas_past_sub() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getHas_past_trial() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHas_past_trial() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getIstemp() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getIstemp() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_9);
        }
        if (value.getName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getName());
        }
        final Integer _tmp_10;
        if (value.getOver_21() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getOver_21() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_10);
        }
        // Products use the same fromStringList call as feature_groups, bound to parameter 20.
        final String _tmp_11 = userFieldTypeConverter.fromStringList(value.getProducts());
        if (_tmp_11 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_11);
        }
        if (value.getSprig() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSprig());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getSubscription_expire_dt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSubscription_expire_dt());
        }
        // subscription_expire_ts is bound as long, but getUserEntity reads it with getInt into an
        // Integer.
        if (value.getSubscription_expire_ts() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSubscription_expire_ts());
        }
        final Integer _tmp_12;
        if (value.getSubscription_includes_bp() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getSubscription_includes_bp() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_12);
        }
        if (value.getSubscription_level() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubscription_level());
        }
        if (value.getSubscription_source() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSubscription_source());
        }
        // Leagues are serialised by the converter into column 28, and toUserLeagues reverses this
        // on read.
        final String _tmp_13 = userFieldTypeConverter.fromUserLeagues(value.getUser_leagues());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        if (value.getUsername() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUsername());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUuid());
        }
        // Parameter 31 is the last placeholder; it must stay in step with the last column in the
        // insert SQL.
        if (value.getSubscription_end_timestamp_string() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSubscription_end_timestamp_string());
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched only by id; no other column of the entity is compared.
        return "DELETE FROM `user_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // With a null id the statement becomes id = NULL, which SQL never treats as true, so
        // nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertUser(final UserEntity userEntity) {
    // Makes the call fail at once when it is made from the context of a suspending Room
    // transaction, instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter and runs INSERT OR REPLACE, so calling it
      // twice with the same key leaves one row.
      __insertionAdapterOfUserEntity.insert(userEntity);
      // Reached only when the insert did not throw; without this mark, endTransaction would roll
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, committing when the transaction was marked successful
      // and rolling back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is discarded; deleting a row that
      // does not exist is not an error.
      __deletionAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserEntity getUserEntity() {
    // LIMIT 1 with no ORDER BY returns one row. If the table holds several, which one comes back
    // is not fixed by this query.
    final String _sql = "SELECT * FROM user_table LIMIT 1";
    // Takes a pooled query object that has no bind arguments; it has to be released once the read
    // is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is passed back without being copied; it stays open until the finally block closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApikey = CursorUtil.getColumnIndexOrThrow(_cursor, "apikey");
      final int _cursorIndexOfAskExpert = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_expert");
      final int _cursorIndexOfBettingState = CursorUtil.getColumnIndexOrThrow(_cursor, "betting_state");
      final int _cursorIndexOfBpShowSync = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_show_sync");
      final int _cursorIndexOfCookies = CursorUtil.getColumnIndexOrThrow(_cursor, "cookies");
      final int _cursorIndexOfCurrentCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "current_credits");
      final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "date_joined");
      final int _cursorIndexOfDepositSites = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_sites");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "email_preferences");
      final int _cursorIndexOfFeatureGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups");
      final int _cursorIndexOfHasFdDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "has_fd_deposit");
      final int _cursorIndexOfHasPastIntroOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_past_intro_offer");
      final int _cursorIndexOfHasPastSub = CursorUtil.getColumnIndexOrThrow(_cursor, "has_past_sub");
      final int _cursorIndexOfHasPastTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "has_past_trial");
      final int _cursorIndexOfIstemp = CursorUtil.getColumnIndexOrThrow(_cursor, "istemp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOver21 = CursorUtil.getColumnIndexOrThrow(_cursor, "over_21");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfSprig = CursorUtil.getColumnIndexOrThrow(_cursor, "sprig");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubscriptionExpireDt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_expire_dt");
      final int _cursorIndexOfSubscriptionExpireTs = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_expire_ts");
      final int _cursorIndexOfSubscriptionIncludesBp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_includes_bp");
      final int _cursorIndexOfSubscriptionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_level");
      final int _cursorIndexOfSubscriptionSource = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_source");
      final int _cursorIndexOfUserLeagues = CursorUtil.getColumnIndexOrThrow(_cursor, "user_leagues");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSubscriptionEndTimestampString = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_end_timestamp_string");
      final UserEntity _result;
      // An empty table leaves moveToFirst false, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Each nullable column is checked with isNull first, because getInt would give 0 for
          // NULL and the entity could not tell 0 from missing.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpApikey;
        if (_cursor.isNull(_cursorIndexOfApikey)) {
          _tmpApikey = null;
        } else {
          _tmpApikey = _cursor.getString(_cursorIndexOfApikey);
        }
        final Boolean _tmpAsk_expert;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAskExpert)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAskExpert);
        }
        if (_tmp == null) {
          _tmpAsk_expert = null;
        } else {
          // Any nonzero stored value reads as true: 1 or 5 gives true, 0 gives false and NULL
          // gives null.
          _tmpAsk_expert = _tmp != 0;
        }
        final String _tmpBetting_state;
        if (_cursor.isNull(_cursorIndexOfBettingState)) {
          _tmpBetting_state = null;
        } else {
          _tmpBetting_state = _cursor.getString(_cursorIndexOfBettingState);
        }
        final Boolean _tmpBp_show_sync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBpShowSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBpShowSync);
        }
        if (_tmp_1 == null) {
          _tmpBp_show_sync = null;
        } else {
          _tmpBp_show_sync = _tmp_1 != 0;
        }
        final String _tmpCookies;
        if (_cursor.isNull(_cursorIndexOfCookies)) {
          _tmpCookies = null;
        } else {
          _tmpCookies = _cursor.getString(_cursorIndexOfCookies);
        }
        final Cookies _tmpCookies1;
        // The converter is called even when the column is NULL, so it receives null; what it
        // returns in that case is what the entity gets.
        _tmpCookies1 = userFieldTypeConverter.toCookies(_tmpCookies);
        final Integer _tmpCurrent_credits;
        if (_cursor.isNull(_cursorIndexOfCurrentCredits)) {
          _tmpCurrent_credits = null;
        } else {
          _tmpCurrent_credits = _cursor.getInt(_cursorIndexOfCurrentCredits);
        }
        final String _tmpDate_joined;
        if (_cursor.isNull(_cursorIndexOfDateJoined)) {
          _tmpDate_joined = null;
        } else {
          _tmpDate_joined = _cursor.getString(_cursorIndexOfDateJoined);
        }
        final String _tmpDeposit_sites;
        if (_cursor.isNull(_cursorIndexOfDepositSites)) {
          _tmpDeposit_sites = null;
        } else {
          _tmpDeposit_sites = _cursor.getString(_cursorIndexOfDepositSites);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpEmail_preferences;
        if (_cursor.isNull(_cursorIndexOfEmailPreferences)) {
          _tmpEmail_preferences = null;
        } else {
          _tmpEmail_preferences = _cursor.getString(_cursorIndexOfEmailPreferences);
        }
        final EmailPreferences _tmpEmail_preferences1;
        // Email preferences are rebuilt by the converter from the stored string, or from null when
        // the column is NULL.
        _tmpEmail_preferences1 = userFieldTypeConverter.toEmailPreferences(_tmpEmail_preferences);
        final String _tmpFeature_groups;
        if (_cursor.isNull(_cursorIndexOfFeatureGroups)) {
          _tmpFeature_groups = null;
        } else {
          _tmpFeature_groups = _cursor.getString(_cursorIndexOfFeatureGroups);
        }
        final List<String> _tmpFeature_groups1;
        // Turns the stored string back into a list with the same converter used for products.
        _tmpFeature_groups1 = userFieldTypeConverter.toStringList(_tmpFeature_groups);
        final Boolean _tmpHas_fd_deposit;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasFdDeposit)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasFdDeposit);
        }
        if (_tmp_2 == null) {
          _tmpHas_fd_deposit = null;
        } else {
          _tmpHas_fd_deposit = _tmp_2 != 0;
        }
        final Boolean _tmpHas_past_intro_offer;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasPastIntroOffer)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasPastIntroOffer);
        }
        if (_tmp_3 == null) {
          _tmpHas_past_intro_offer = null;
        } else {
          _tmpHas_past_intro_offer = _tmp_3 != 0;
        }
        final Boolean _tmpHas_past_sub;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasPastSub)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasPastSub);
        }
        if (_tmp_4 == null) {
          _tmpHas_past_sub = null;
        } else {
          _tmpHas_past_sub = _tmp_4 != 0;
        }
        final Boolean _tmpHas_past_trial;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasPastTrial)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasPastTrial);
        }
        if (_tmp_5 == null) {
          _tmpHas_past_trial = null;
        } else {
          _tmpHas_past_trial = _tmp_5 != 0;
        }
        final Boolean _tmpIstemp;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIstemp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIstemp);
        }
        if (_tmp_6 == null) {
          _tmpIstemp = null;
        } else {
          _tmpIstemp = _tmp_6 != 0;
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Boolean _tmpOver_21;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfOver21)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfOver21);
        }
        if (_tmp_7 == null) {
          _tmpOver_21 = null;
        } else {
          _tmpOver_21 = _tmp_7 != 0;
        }
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        final List<String> _tmpProducts1;
        // Same list conversion as feature_groups; a NULL column reaches the converter as null.
        _tmpProducts1 = userFieldTypeConverter.toStringList(_tmpProducts);
        final String _tmpSprig;
        if (_cursor.isNull(_cursorIndexOfSprig)) {
          _tmpSprig = null;
        } else {
          _tmpSprig = _cursor.getString(_cursorIndexOfSprig);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSubscription_expire_dt;
        if (_cursor.isNull(_cursorIndexOfSubscriptionExpireDt)) {
          _tmpSubscription_expire_dt = null;
        } else {
          _tmpSubscription_expire_dt = _cursor.getString(_cursorIndexOfSubscriptionExpireDt);
        }
        final Integer _tmpSubscription_expire_ts;
        if (_cursor.isNull(_cursorIndexOfSubscriptionExpireTs)) {
          _tmpSubscription_expire_ts = null;
        } else {
          // Read as a 32-bit int, while insert binds it as a 64-bit long.
          _tmpSubscription_expire_ts = _cursor.getInt(_cursorIndexOfSubscriptionExpireTs);
        }
        final Boolean _tmpSubscription_includes_bp;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSubscriptionIncludesBp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfSubscriptionIncludesBp);
        }
        if (_tmp_8 == null) {
          _tmpSubscription_includes_bp = null;
        } else {
          _tmpSubscription_includes_bp = _tmp_8 != 0;
        }
        final String _tmpSubscription_level;
        if (_cursor.isNull(_cursorIndexOfSubscriptionLevel)) {
          _tmpSubscription_level = null;
        } else {
          _tmpSubscription_level = _cursor.getString(_cursorIndexOfSubscriptionLevel);
        }
        final String _tmpSubscription_source;
        if (_cursor.isNull(_cursorIndexOfSubscriptionSource)) {
          _tmpSubscription_source = null;
        } else {
          _tmpSubscription_source = _cursor.getString(_cursorIndexOfSubscriptionSource);
        }
        final String _tmpUser_leagues;
        if (_cursor.isNull(_cursorIndexOfUserLeagues)) {
          _tmpUser_leagues = null;
        } else {
          _tmpUser_leagues = _cursor.getString(_cursorIndexOfUserLeagues);
        }
        final UserLeagues _tmpUser_leagues1;
        // Leagues are rebuilt from the string written by fromUserLeagues; a NULL column is passed
        // to the converter as null.
        _tmpUser_leagues1 = userFieldTypeConverter.toUserLeagues(_tmpUser_leagues);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpSubscription_end_timestamp_string;
        if (_cursor.isNull(_cursorIndexOfSubscriptionEndTimestampString)) {
          _tmpSubscription_end_timestamp_string = null;
        } else {
          _tmpSubscription_end_timestamp_string = _cursor.getString(_cursorIndexOfSubscriptionEndTimestampString);
        }
        // Arguments are positional and must follow UserEntity's constructor order; two
        // neighbouring fields of the same type in the wrong order would compile but swap their
        // values.
        _result = new UserEntity(_tmpId,_tmpApikey,_tmpAsk_expert,_tmpBetting_state,_tmpBp_show_sync,_tmpCookies1,_tmpCurrent_credits,_tmpDate_joined,_tmpDeposit_sites,_tmpEmail,_tmpEmail_preferences1,_tmpFeature_groups1,_tmpHas_fd_deposit,_tmpHas_past_intro_offer,_tmpHas_past_sub,_tmpHas_past_trial,_tmpIstemp,_tmpName,_tmpOver_21,_tmpProducts1,_tmpSprig,_tmpStatus,_tmpSubscription_expire_dt,_tmpSubscription_expire_ts,_tmpSubscription_includes_bp,_tmpSubscription_level,_tmpSubscription_source,_tmpUser_leagues1,_tmpUsername,_tmpUuid,_tmpSubscription_end_timestamp_string);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // even if mapping a column threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    // COUNT(*) always returns exactly one row, so on an empty table the result is 0 from the query
    // itself.
    final String _sql = "SELECT COUNT(*) FROM user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch is only a fallback in case the cursor has no row.
      if(_cursor.moveToFirst()) {
        // The count is the first and only column, so index 0 is used instead of a lookup by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no classes because the converter is created directly in a field of this class, so no
   * converter instance has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
