/*
 * Declares a lock contract where acquire takes an owner string and release takes none.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires;

public interface LockGuard {

    void acquire(String owner);

    boolean isLocked();

    void release();

    boolean isExpired();
}
