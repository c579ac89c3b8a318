/*
 * Robolectric tests that drive the started app through page messages, taps and selectors, then
 * check the resulting views, the scripts sent back to the page, stored preferences and the
 * requests the app made. Each test calls startApp first, because the activity and the AppTestBase
 * helpers page, dialogView, select, lastScript and requests depend on it. The balance test feeds a
 * Balance message and then opens the dialog from the toolbar. The language test switches to
 * English and checks strings, navigation titles and the locale request. The odds test checks the
 * chosen format in three places.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import mz.co.ralnerel.mozambique.global.Data;
import org.junit.Test;

/** Jobs 9-11: the balance dialog, language selection and odds selection. */
public class BalanceLanguageOddsTest extends AppTestBase {
  /**
   * Creates and binds a fresh view holder through the top navigation's adapter instead of reading
   * an on-screen child, so the title can be read whether or not that row is laid out. The text is
   * lowercased so the checks ignore any case styling. The raw adapter type is why the warning is
   * suppressed.
   */
  @SuppressWarnings("unchecked")
  private String topNavTitle(int position) {
    RecyclerView top = activity.findViewById(R.id.topNavigation);
    RecyclerView.Adapter adapter = top.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(top, adapter.getItemViewType(position));
    adapter.bindViewHolder(row, position);
    return ((TextView) row.itemView.findViewById(R.id.topNavMenuItem)).getText().toString().toLowerCase();
  }

  @Test
  public void balanceDialogShowsBalancesAndFiresItsActions() throws Exception {
    startApp();
    // The message carries cash, free-bet and sport-bonus amounts but no casino playthrough value,
    // and the casino check below relies on that.
    page("{\"message\":\"Balance\",\"data\":{\"cashBalance\":1234.5,\"freeBetBalance\":20.0,\"sportBonusBalance\":7.25}}");
    activity.findViewById(R.id.toolbarMore).performClick();
    View dialog = dialogView("BalanceDialog");
    TextView cash = dialog.findViewById(R.id.balanceCash), show = dialog.findViewById(R.id.balanceShow);
    TextView casino = dialog.findViewById(R.id.balanceCasinoBonus);
    // Both texts are captured before the toggle because the test does not fix whether the dialog
    // opens with amounts shown or hidden.
    String shownOrHidden = cash.getText().toString(), casinoBefore = casino.getText().toString();
    show.performClick();
    // The idle lets the toggle reach the text view before it is read again.
    idle(200);
    // one of the two states shows the whole amount, the other hides it
    assertTrue(shownOrHidden + " / " + cash.getText(), (shownOrHidden + "/" + cash.getText()).contains("MZN 1234.50"));
    assertTrue(!shownOrHidden.equals(cash.getText().toString()));
    // no playthrough amount in the message: the 0.00 fallback (shown as 0.0), not "null"
    assertTrue(casinoBefore + " / " + casino.getText(), (casinoBefore + "/" + casino.getText()).contains("MZN 0.0"));
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.balanceSortBonusContainer).getVisibility());
    dialog.findViewById(R.id.balanceCashTitle).performClick();
    assertEquals("window.refreshBalances();", lastScript());
    dialog.findViewById(R.id.balanceDepositNow).performClick();
    assertEquals("window.launchDeposits();", lastScript());
    // The toolbar is tapped again so that a BalanceDialog is showing for the sport-info tap after
    // the earlier actions.
    activity.findViewById(R.id.toolbarMore).performClick();
    dialogView("BalanceDialog").findViewById(R.id.balanceSportInfo).performClick();
    assertEquals("window.launchBonusSummary();", lastScript());

    // a dialog whose hidden flag has no value yet (as after recreation) toggles it to hidden
    androidx.lifecycle.MutableLiveData<Boolean> noValue = new androidx.lifecycle.MutableLiveData<>();
    // This dialog is shown under its own tag, b2, so dialogView finds this instance and not the
    // toolbar's dialog.
    mz.co.ralnerel.mozambique.ui.dialogs.BalanceDialog.newInstance(noValue).show(activity.getSupportFragmentManager(), "b2");
    dialogView("b2").findViewById(R.id.balanceShow).performClick();
    idle(200);
    assertEquals(Boolean.TRUE, noValue.getValue());

    // a second, larger inactive-bonus count adds only the missing bars
    androidx.appcompat.widget.LinearLayoutCompat bars = new androidx.appcompat.widget.LinearLayoutCompat(activity);
    mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.addInactiveBonusBars(bars, 2);
    mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.addInactiveBonusBars(bars, 3);
    // The first call adds 2 bars and the second adds 1, giving 3. A result of 3 rather than 2 + 3
    // = 5 shows that the second call only tops up to the requested count.
    assertEquals(3, bars.getChildCount());
  }

  @Test
  public void languageSelectionReloadsStringsRenamesNavigationAndTellsThePage() throws Exception {
    startApp();
    // Before any change, the first top navigation entry has the Portuguese title.
    assertEquals("desporto", topNavTitle(0));
    select(R.id.languageSelector, "English");
    // The script reaches the page some time after select returns, so the test polls for it.
    waitUntil(() -> "window.changeLanguage('en-us');".equals(lastScript()));
    assertEquals("Log In", ((TextView) activity.findViewById(R.id.toolbarLogin)).getText().toString());
    assertEquals("sports", topNavTitle(0));
    // The English locale file was fetched, and the test checks this by its path in the recorded
    // requests.
    assertTrue(requests().contains("/cron/locales/synapse/en-us/"));

    // a row that showed a flag, drawn again for an item with no drawable, drops the flag
    mz.co.ralnerel.mozambique.ui.adapters.BottomSelectAdapter rows = new mz.co.ralnerel.mozambique.ui.adapters.BottomSelectAdapter(null, (type, item) -> { });
    rows.submitList(java.util.List.of(new mz.co.ralnerel.mozambique.network.models.request.DropDownElement("pt-mz", "Português"),
        new mz.co.ralnerel.mozambique.network.models.request.DropDownElement("none", "None")));
    // The same holder is bound to position 0 and then to position 1, which mirrors recycling.
    // Index 0 of getCompoundDrawablesRelative is the start drawable, where the flag sits.
    mz.co.ralnerel.mozambique.ui.adapters.BottomSelectAdapter.BottomSelectViewHolder row = rows.createViewHolder(new android.widget.FrameLayout(activity), 0);
    rows.bindViewHolder(row, 0);
    assertTrue(row.getBinding().dropDownItem.getCompoundDrawablesRelative()[0] != null);
    rows.bindViewHolder(row, 1);
    assertEquals(null, row.getBinding().dropDownItem.getCompoundDrawablesRelative()[0]);
  }

  @Test
  public void oddsSelectionIsStoredAndSentToThePage() throws Exception {
    startApp();
    select(R.id.oddsSelector, activity.getString(R.string.fractional));
    // Data keeps the lowercase key fractional, not the display label.
    assertEquals("fractional", Data.Companion.getAppOdds());
    assertEquals("window.changeOdds(\"fractional\");", lastScript());
    // The preference named ODDS keeps the display label instead, so the two stored forms differ.
    assertEquals(activity.getString(R.string.fractional),
        mz.co.ralnerel.mozambique.global.Preferences.INSTANCE.getOdds(
            mz.co.ralnerel.mozambique.global.Preferences.INSTANCE.customPreference(activity, "ODDS")));
  }
}
