/*
 * Checks, under Robolectric, that the life index service found through ServiceLocator2 starts
 * pages from a host activity. reportLivingEnter starts QjLifeIndexTabActivity, and openDetail
 * starts QjLifeindexDetailActivity, whose intent is then used to build that page and find its
 * detail list. Each started intent is popped from the host's shadow in call order, so the two
 * calls must stay in this sequence.
 */
package com.module.livinindex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.module.livinindex.activity.QjLifeIndexTabActivity;
import com.module.livinindex.activity.QjLifeindexDetailActivity;
import com.service.lifes.QjLifeIndexServerDelegate;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ServiceLocator2;

/** Life index: the life index service, as the home cards call it, opens the tab page and an index's detail page. */
@RunWith(RobolectricTestRunner.class)
public class QjLifeIndexServiceImpTest {

    @Test
    public void serviceOpensTheTabAndTheDetailPages() {
        // the home cards call it with their page
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QjLifeIndexServerDelegate service = ServiceLocator2.getInstance().get(QjLifeIndexServerDelegate.class);
        // A null here means no implementation is registered for the delegate interface, and every
        // later call would fail with a null pointer instead of this message.
        assertNotNull("life index service registered", service);

        service.reportLivingEnter(home);
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // detail page's intent.
        Intent tab = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(QjLifeIndexTabActivity.class.getName(), tab.getComponent().getClassName());

        service.openDetail(home, "yd", "运动", "home");
        Intent detail = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(QjLifeindexDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page is built from the exact intent the service produced, which checks that
        // its extras are enough for the page to set up and inflate its list.
        Activity page = Robolectric.buildActivity(QjLifeindexDetailActivity.class, detail).setup().get();
        assertNotNull(page.findViewById(R.id.detailRecyclerView));
    }
}
