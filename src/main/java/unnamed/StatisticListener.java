/*
 * Implementers report three events, and a click carries the item's position.
 */
package unnamed;

/** A card that reports being shown, slid past and clicked. */
public interface StatisticListener {
    void showStatistic();

    void slidStatistic();

    void clickStatistic(int position);
}
