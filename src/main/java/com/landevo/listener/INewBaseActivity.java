package com.landevo.listener;

/**
 * Lets fragments reach the navigator, service and info manager of their host flow activity; each
 * may be null when the activity has none.
 */
public interface INewBaseActivity {
    IBaseNavigator getNavigator();

    IBaseAction getService();

    IBaseManagerInfo getInfoManager();
}
