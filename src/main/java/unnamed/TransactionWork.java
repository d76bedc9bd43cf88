/*
 * A single no-argument piece of work for a caller to run inside a database transaction.
 */
package unnamed;

/**
 * 在数据库事务中执行的一段工作 (QjGreenDaoManager.optionWorkInTransaction)
 */
public interface TransactionWork {
    void doWork();
}
