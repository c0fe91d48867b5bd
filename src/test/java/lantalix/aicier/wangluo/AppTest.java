package lantalix.aicier.wangluo;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app under Robolectric; each test's activities are destroyed when it ends. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void closeActivities() {
        Screens.closeAll();
    }
}
