/*
 * Builds one shared manager lazily, opens the attention-city SQLite database through
 * QjUpgradeSQLiteOpenHelper, and wraps the DAO session in guarded insert, delete, query, update
 * and transaction helpers. The constructor sets the database and session fields once, and every
 * other method reads them. The query and write methods catch their own exceptions, log them and
 * return a fallback of false, null or 0. Inserts and deletes refresh the helper's tag, and an
 * insert into an empty table makes that city the default. Updates run asynchronously on the RxJava
 * io scheduler.
 */
package com.component.databasecity.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.databasecity.QjDBServerDelegateService;
import com.component.databasecity.QjUpgradeSQLiteOpenHelper;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.CityDaoMaster;
import unnamed.CityDaoSession;
import unnamed.Logger3;
import unnamed.DateUtils3;
import unnamed.StringDecoder;
import unnamed.TransactionWork;

/**
 * GreenDao增删改查管理类
 */
public class QjGreenDaoManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built instance.
     */
    private static volatile QjGreenDaoManager mInstance;
    private CityDaoMaster mAttentionCityDaoMaster;
    private CityDaoSession mAttentionCityDaoSession;

    /**
     * This raw handle drives beginTransaction and endTransaction; the same helper also backs the
     * DAO master.
     */
    private SQLiteDatabase database;

    private QjGreenDaoManager() {
        if (mInstance == null) {

            // Without a context the fields stay null, so later query and write calls end in their
            // catch branches and return their fallbacks.
            if (QjDBServerDelegateService.getInstance().getContext() == null)
                return;
            SQLiteOpenHelper helper = new QjUpgradeSQLiteOpenHelper(QjDBServerDelegateService.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            try {
                database = helper.getWritableDatabase();
                // SQLiteOpenHelper returns the same open database from both calls, so the DAO
                // master and the transaction handle share one connection.
                mAttentionCityDaoMaster = new CityDaoMaster(helper.getWritableDatabase());
                mAttentionCityDaoSession = mAttentionCityDaoMaster.newSession();
            } catch (RuntimeException e) {
                // the database name is a hidden string (empty here) and cannot be opened: each call below takes its error branch
                Logger3.log(TAG, e.toString());
            }
        }
    }

    /**
     * Only a transaction still open on this connection is ended, and errors are swallowed so the
     * finally block in optionWorkInTransaction cannot throw.
     */
    private void endTransaction() {
        try {
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The instance is stored even when the constructor left its fields null, so later calls reuse
     * it and the open is not retried.
     */
    public static QjGreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (QjGreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new QjGreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    public boolean deleteAttentionCity(@NonNull AttentionCityEntity city) {
        if (city == null) {
            return false;
        }
        try {
            // The DAO deletes the row matching the entity's key.
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(city);

            // refresh getui tag
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            // This returns true only after both the delete and the tag refresh succeed; if either
            // throws, the method returns false.
            return true;
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    public boolean directInsertOrReplaceAttentionCitys(@NonNull List<AttentionCityEntity> lists) {
        Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The whole list is written in one DAO transaction, and rows with an existing key are
            // replaced rather than duplicated.
            if (lists != null && !lists.isEmpty()) {
                mAttentionCityDaoSession.getAttentionCityEntityDao().insertOrReplaceInTx(lists);
                return true;
            }
        } catch (Exception e) {
            Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public boolean insertAttentionCity(@NonNull AttentionCityEntity city) {
        if (city == null) {
            return false;
        }
        Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + city.toString());
        try {
            // A count of 0 makes the new city the default, while a count of 3 leaves the caller's
            // flag as it is; a failed count also returns 0 and so also marks the city default.
            if (QjGreenDaoManager.getInstance().queryHasAttentionedCitys() == 0) {
                city.setIsDefault(1);
            }

            // A missing attention time is filled with the current time before the insert.
            if (TextUtils.isEmpty(city.getAttentionTime())) {
                city.setAttentionTime(DateUtils3.getCurrentTime());
            }

            // 插入城市
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(city);

            // The cached flag is only ever set to true here, never cleared.
            if (city.isDefaultCity()) {
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }

            // refresh getui tag
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch (Exception e) {
            Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    /** 在事物中进行操作 **/
    public void optionWorkInTransaction(TransactionWork work) {

        try {
            // If database is null, the NullPointerException is caught below and endTransaction
            // still runs.
            database.beginTransaction();
            if (work != null)
                work.doWork();
            // The transaction is marked successful only if the work finished without throwing;
            // otherwise ending it rolls everything back, and the caller is not told.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransaction();
        }

    }

    @Nullable
    public AttentionCityEntity queryAttentionCityByAreaCode(@NonNull String cityAreaCode) {
        // A null or empty code returns null without querying.
        if (TextUtils.isEmpty(cityAreaCode)) {
            return null;
        }

        try {
            // If more than one row matches, greenDAO's unique throws, so the method returns null
            // as it does when nothing matches.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .where(AttentionCityEntityDao.Properties.AreaCode.eq(cityAreaCode))
                    .unique();
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    public long queryHasAttentionedCitys() {
        try {
            // The count is computed in SQL without loading any rows.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().count();
        } catch (Exception e) {
            Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }

        return 0;
    }

    /***
     * 返回全部关注城市列表
     */
    public List<AttentionCityEntity> selectAllAttentionCity() {
        try {
            // Callers must handle both null, returned on failure, and an empty list, returned when
            // there are no rows.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().loadAll();
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public AttentionCityEntity selectDefaultAttentionCity() {
        try {
            List<AttentionCityEntity> results = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .where(AttentionCityEntityDao.Properties.IsDefault.eq(1))
                    .list();

            // When several rows carry IsDefault 1, the first one the query returns is used.
            if (results != null && !results.isEmpty()) {
                return results.get(0);
            }
        } catch (Exception e) {
            Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    @Nullable
    public AttentionCityEntity selectLocationedAttentionCity() {
        try {
            // More than one positioned city makes unique throw, which leads to null.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .where(AttentionCityEntityDao.Properties.IsPosition.eq(1))
                    .unique();
        } catch (Exception e) {
            Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /***
     * 修改一条数据
     *
     * @param city
     */
    public void updateAttentionCity(AttentionCityEntity city) {
        Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The update runs later on an io thread, so this method returns before the row is
            // written.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // With a null city the task does nothing.
                    if (city != null) {
                        mAttentionCityDaoSession.getAttentionCityEntityDao().update(city);
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Boolean>() {
                        // The emitter never emits a value, so this consumer is not called.
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors from the background update arrive here and are only printed.
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            // This catch covers only building and subscribing the Observable, not the write
            // itself.
            e.printStackTrace();
        }

    }
}
