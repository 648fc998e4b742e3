package app.main.core.shared;

import com.Telrarex.KingMonadasnglyrcsya.singsong.R;

/**
 * The ids of the views the activities look up, one per view of that name in the layouts.
 */
public final class ViewIds {

    /**
     * Aliases of the generated R ids, so the activities and tests name each view the same way.
     */
    public static final int cbPolicy = R.id.cbPolicy;
    public static final int btnPolicy = R.id.btnPolicy;
    public static final int btnLyrics = R.id.btnLyrics;
    public static final int lvLagu = R.id.lvLagu;
    public static final int wvWeb = R.id.wvWeb;
    public static final int ad_view_container = R.id.ad_view_container;
    public static final int toolbar = R.id.toolbar;

    private ViewIds() {
    }
}
