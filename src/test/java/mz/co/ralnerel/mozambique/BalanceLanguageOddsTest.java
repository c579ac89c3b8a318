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
    page("{\"message\":\"Balance\",\"data\":{\"cashBalance\":1234.5,\"freeBetBalance\":20.0,\"sportBonusBalance\":7.25}}");
    activity.findViewById(R.id.toolbarMore).performClick();
    View dialog = dialogView("BalanceDialog");
    TextView cash = dialog.findViewById(R.id.balanceCash), show = dialog.findViewById(R.id.balanceShow);
    String shownOrHidden = cash.getText().toString();
    show.performClick();
    idle(200);
    // one of the two states shows the whole amount, the other hides it
    assertTrue(shownOrHidden + " / " + cash.getText(), (shownOrHidden + "/" + cash.getText()).contains("MZN 1234.50"));
    assertTrue(!shownOrHidden.equals(cash.getText().toString()));
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.balanceSortBonusContainer).getVisibility());
    dialog.findViewById(R.id.balanceCashTitle).performClick();
    assertEquals("window.refreshBalances();", lastScript());
    dialog.findViewById(R.id.balanceDepositNow).performClick();
    assertEquals("window.launchDeposits();", lastScript());
    activity.findViewById(R.id.toolbarMore).performClick();
    dialogView("BalanceDialog").findViewById(R.id.balanceSportInfo).performClick();
    assertEquals("window.launchBonusSummary();", lastScript());
  }

  @Test
  public void languageSelectionReloadsStringsRenamesNavigationAndTellsThePage() throws Exception {
    startApp();
    assertEquals("desporto", topNavTitle(0));
    select(R.id.languageSelector, "English");
    waitUntil(() -> "window.changeLanguage('en-us');".equals(lastScript()));
    assertEquals("Log In", ((TextView) activity.findViewById(R.id.toolbarLogin)).getText().toString());
    assertEquals("sports", topNavTitle(0));
    assertTrue(requests().contains("/cron/locales/synapse/en-us/"));
  }

  @Test
  public void oddsSelectionIsStoredAndSentToThePage() throws Exception {
    startApp();
    select(R.id.oddsSelector, activity.getString(R.string.fractional));
    assertEquals("fractional", Data.Companion.getAppOdds());
    assertEquals("window.changeOdds(\"fractional\");", lastScript());
    assertEquals(activity.getString(R.string.fractional),
        mz.co.ralnerel.mozambique.global.Preferences.INSTANCE.getOdds(
            mz.co.ralnerel.mozambique.global.Preferences.INSTANCE.customPreference(activity, "ODDS")));
  }
}
