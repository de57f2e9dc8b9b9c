/*
 * Decides which pages each entity type shows and which page opens first. setupPages turns screen
 * restrictions into the saved KPI page list, dropping invisible, unknown and blocked screens while
 * keeping the stored order. The other getters read that saved list through PersistentDataStore.
 * Last opened pages are held in memory per entity type and also persisted. A SparseIntArray
 * remembers the selected page index for each level.
 */
package com.fendetix.retailapp.helpers;

import android.util.SparseIntArray;

import com.fendetix.retailapp.BuildConfig;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.dataModel.EntityPageType;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.dataModel.ScreenRestriction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PageHelper {

    /**
     * In-memory last opened page per entity type; it takes precedence over the persisted value in
     * getCurrentPage.
     */
    private Map<EntityPageType, Page> lastOpenedPage = new HashMap<>();
    private Map<Page, Integer> recentReportsKpiNumbers = new HashMap<>();

    private PersistentDataStore dataStore;
    private List<Page> pages;
    private UserRepository userRepository;
    private List<ScreenRestriction> screenRestrictions;

    /**
     * Selected page index keyed by level; onPageSelected and getPageForLevel use the same keys.
     */
    private final SparseIntArray sparseArray = new SparseIntArray();

    @Inject
    public PageHelper(PersistentDataStore dataStore, UserRepository userRepository) {
        this.dataStore = dataStore;
        this.pages = new ArrayList<>();
        this.userRepository = userRepository;
    }

    public void onPageSelected(int entity, int page) {
        sparseArray.put(entity, page);
    }

    public void resetPageForLevel(int level) {
        sparseArray.put(level, 0);
    }

    public int getPageForLevel(int level) {
       // SparseIntArray.get returns 0 for a level never stored, the same value resetPageForLevel
       // writes.
       return sparseArray.get(level);
    }

    public Page getCurrentPage(EntityPageType entityPageType) {
        // With nothing cached, this falls back to the persisted screen number. A page that is
        // unknown or no longer saved is replaced by the first saved page. The fallback is returned
        // but not cached.
        if (lastOpenedPage.get(entityPageType) == null) {
            int screenNumber = dataStore.getLastOpenedPage(entityPageType);
            Page page = Page.Companion.getByScreenNumber(screenNumber);

            List<Page> availablePages =  getAllAvailablePages();

            if (!availablePages.contains(page)) {
                return availablePages.get(0);
            }

            return page;
        }
        return lastOpenedPage.get(entityPageType);
    }

    public void setLastOpenedPage(EntityPageType entityPageType, Page page) {
        // Writes both the persisted and the in-memory value; getCurrentPage returns the in-memory
        // one from then on.
        dataStore.saveLastOpenedPage(entityPageType, page);
        lastOpenedPage.put(entityPageType, page);
    }

    public void setupPages(List<ScreenRestriction> restrictions) {
        this.screenRestrictions = restrictions;
        // Blocked pages are matched by enum name against the build-time BLOCKED_PAGES array.
        List<String> hiddenPages = Arrays.asList(BuildConfig.BLOCKED_PAGES);
        List<Page> pages = new ArrayList<>();

        for (ScreenRestriction mapping : restrictions) {
            // Invisible restrictions are dropped without logging; only visible ones with an
            // unknown or blocked screen are logged.
            if (mapping.Visible) {
                int pageNumber = mapping.ScreenNumber;

                Page page = Page.Companion.getByScreenNumber(pageNumber);

                if (page == null || hiddenPages.contains(page.name())) {
                    // Unknown or blocked screens are logged and skipped
                    Timber.e(new RuntimeException("Wrong page number detected! total: " + restrictions.size() + " page number: " + pageNumber), "Wrong page number detected! total: " + restrictions.size() + " page number: " + pageNumber);
                    continue;
                }

                pages.add(page);
            }
        }

        // A visible NEWS screen is dropped here before ordering.
        pages.remove(Page.NEWS);
        // This must run before savePages, because the reordering reads the previous saved order.
        this.pages = invalidatePagesOrder(pages);

        savePages(this.pages);

        // Every setup resets the in-memory KPI page to the first page, or clears it when there is none.
        lastOpenedPage.put(EntityPageType.KPI, this.pages.isEmpty() ? null : this.pages.get(0));
    }

    public List<Page> getAllAvailablePages() {
        // Returns whatever the data store saved last; setupPages is what fills it.
        return dataStore.getSavedPages();
    }

    public List<Page> getAvailablePages(EntityPageType entityPageType, boolean showRanking) {
        // Each non-KPI type gets a fixed, newly built list. Every other type, including KPI, falls
        // through to the saved KPI list.
        switch (entityPageType) {
            case OVERVIEW:
                return getOverviewPages();
            case BUDGET:
                return getBudgetPages();
            case STATUS:
                return getStatusPages();
            case CHECKLIST:
                return getChecklistPages();
            default:
                return getKpiPages(showRanking);
        }
    }

    private List<Page> getKpiPages(boolean showRanking) {

        List<Page> pages = dataStore.getSavedPages();
        int pos = pages.indexOf(Page.RANKING_SCREEN);

        // Remove the ranking page if present but not to be shown
        if (!showRanking && pos >= 0) {
            if (lastOpenedPage.get(EntityPageType.KPI) == Page.RANKING_SCREEN) {
                lastOpenedPage.put(EntityPageType.KPI, pos == 0 ? pages.get(1) : pages.get(pos - 1));
            }
            pages.remove(Page.RANKING_SCREEN);
        }

        return pages;
    }

    public List<Page> getOverviewPages() {
        List<Page> pages = new ArrayList<>();
        pages.add(Page.SCORE_RETAIL);
        return pages;
    }

    public List<Page> getBudgetPages() {
        List<Page> pages = new ArrayList<>();
        pages.add(Page.BUDGET);
        return pages;
    }

    public List<Page> getStatusPages() {
        List<Page> pages = new ArrayList<>();
        pages.add(Page.STATUS);
        pages.add(Page.STATUS_AVERAGE_TIME);
        pages.add(Page.STATUS_AREA_TIME);
        pages.add(Page.STATUS_DAILY_SCALATIONS);
        pages.add(Page.STATUS_REPETITIONS);
        pages.add(Page.STATUS_COMPLETE_ANSWERS_LEVEL);
        return pages;
    }

    public List<Page> getChecklistPages() {
        List<Page> pages = new ArrayList<>();
        pages.add(Page.CHECKLIST);
        return pages;
    }

    public void savePages(List<Page> pages) {
        dataStore.savePages(pages);
    }

    public int getPagePosition(Page page, EntityPageType entityPageType, boolean showRanking) {
        // Returns -1 when the page is not among the available pages for that type.
        return getAvailablePages(entityPageType, showRanking).indexOf(page);
    }

    public Page getPageAtPosition(int position, EntityPageType entityPageType, boolean showRanking) {
        // A position outside the list makes List.get throw IndexOutOfBoundsException.
        return getAvailablePages(entityPageType, showRanking).get(position);
    }

    /**
     * Keeps the stored order for pages that are still present and appends newly present pages in
     * default order. Example: stored [B, A] and new pages [C, A, B] sorted to [A, B, C] first take
     * B and A in stored order, then append C, giving [B, A, C]. Stored pages missing from the new
     * list are dropped.
     */
    private List<Page> invalidatePagesOrder(List<Page> newOrder) {
        List<Page> storedOrder = dataStore.getSavedPages();

        final List<Page> invalidatedPages = new ArrayList<>(newOrder.size());
        // sortPageList sorts in place and returns the same list, so newOrder itself is reordered
        // and then emptied by the removals below.
        final List<Page> workingCopy = sortPageList(newOrder);

        if (storedOrder == null || storedOrder.isEmpty()) {
            return workingCopy;
        }

        for (Page page : storedOrder) {
            if (workingCopy.contains(page)) {
                workingCopy.remove(page);
                invalidatedPages.add(page);
            }
        }
        invalidatedPages.addAll(workingCopy);

        return invalidatedPages;
    }

    public List<Page> reinitializePages() {
        // Discards any user reordering by sorting the saved pages by default order and saving the
        // result.
        List<Page> pages = dataStore.getSavedPages();
        pages = sortPageList(pages);
        savePages(pages);
        return pages;
    }

    private List<Page> sortPageList(List<Page> list) {
        // Sorts in ascending getDefaultOrder. Collections.sort is stable, so pages with equal
        // default order keep their relative order.
        Collections.sort(list, (page, other) -> Integer.compare(page.getDefaultOrder(), other.getDefaultOrder()));
        return list;
    }
}
