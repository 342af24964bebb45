/*
 * Checks how BaseResultObserver turns failures and error results into error types and toasts, and
 * when it shows and hides a loading view. Each test builds an anonymous observer through
 * observer(), which records the reported error type and any successful result in fields, while a
 * counting LoadingView records show and hide calls. setUp points BaseApplication at the
 * Robolectric application and initialises ToastUtils2 before any observer is built. Toast checks
 * idle the main looper first and then read the latest toast from ShadowToast.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.BaseResult;
import com.google.gson.JsonParseException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.base2.LoadingView;
import app.toast.ToastUtils2;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseResultObserverTest {

    /**
     * A LoadingView that only counts its calls, so tests can assert how often loading was shown
     * and hidden.
     */
    static class Loading implements LoadingView {
        int shown;
        int hidden;

        @Override
        public void showLoading() {
            shown++;
        }

        @Override
        public void hideLoading() {
            hidden++;
        }
    }

    Loading loading;
    /**
     * Last error type passed to showError; typeOf resets it to null before each failure so a
     * missing report reads as null.
     */
    BaseResultObserver.ErrorType reported;
    BaseResult<String> succeeded;

    /**
     * Builds an observer on the shared counting loading view with true as its second argument;
     * keepBaseToast decides whether the base showError also runs, which the toast tests need and
     * the mapping test leaves out.
     */
    BaseResultObserver<BaseResult<String>> observer(boolean keepBaseToast) {
        return new BaseResultObserver<BaseResult<String>>(loading, true) {
            @Override
            public void showError(ErrorType error) {
                reported = error;
                if (keepBaseToast) {
                    super.showError(error);
                }
            }

            @Override
            public void onSuccess(BaseResult<String> result) {
                succeeded = result;
            }
        };
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The static instance is set by hand to the test application, replacing whatever it held
        // from an earlier test.
        BaseApplication.instance = (BaseApplication) app;
        ToastUtils2.init(app);
        ToastUtils2.gravity = -1;
        loading = new Loading();
    }

    /**
     * Runs one failure through a fresh observer without the base toast and returns the type
     * reported, or null if showError was not reached.
     */
    BaseResultObserver.ErrorType typeOf(Throwable e) {
        reported = null;
        observer(false).onError(e);
        return reported;
    }

    @Test
    public void failuresMapToTheirErrorTypes() {
        // A 500 response with an empty plain-text body, wrapped the way Retrofit reports an HTTP
        // failure.
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals(BaseResultObserver.ErrorType.BAD_NETWORK, typeOf(http));
        assertEquals(BaseResultObserver.ErrorType.CONNECT_ERROR, typeOf(new ConnectException()));
        assertEquals(BaseResultObserver.ErrorType.CONNECT_ERROR, typeOf(new UnknownHostException()));
        assertEquals(BaseResultObserver.ErrorType.CONNECT_TIMEOUT, typeOf(new SocketTimeoutException()));
        assertEquals(BaseResultObserver.ErrorType.PARSE_ERROR, typeOf(new JsonParseException("bad")));
        assertEquals(BaseResultObserver.ErrorType.Illegal_Argument, typeOf(new IllegalArgumentException()));
        assertEquals(BaseResultObserver.ErrorType.UNKNOWN_ERROR, typeOf(new IllegalStateException()));
        // shown once per observer, hidden on every failure
        assertEquals(7, loading.shown);
        assertEquals(7, loading.hidden);
    }

    @Test
    public void aFailureShowsItsMessage() {
        observer(true).onError(new SocketTimeoutException());
        // Idling the main looper lets any toast posted through it appear before ShadowToast is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.baselib_connect_timeout),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorResultShowsItsMessageInsteadOfSucceeding() {
        BaseResult<String> result = new BaseResult<>();
        result.setError(true);
        result.setErrormsg("库存不足");
        // An error result arrives through onNext but is expected to toast its message instead of
        // reaching onSuccess, and to hide loading exactly once.
        observer(false).onNext(result);
        ShadowLooper.idleMainLooper();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(succeeded);
        assertEquals(1, loading.hidden);
    }

    @Test
    public void errorResultMessages() {
        BaseResult<String> empty = new BaseResult<>();
        empty.setError(true);
        empty.setErrormsg("");
        // An empty message is expected to fall back to the baselib_response_return_error string.
        observer(false).onNext(empty);
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.baselib_response_return_error),
                ShadowToast.getTextOfLatestToast());

        // Clearing the shown toasts makes the count below cover only the next two results.
        ShadowToast.reset();
        BaseResult<String> notLoggedIn = new BaseResult<>();
        notLoggedIn.setError(true);
        notLoggedIn.setErrormsg("未登录");
        // This message and the result with no message at all are both expected to produce no
        // toast.
        observer(false).onNext(notLoggedIn);
        BaseResult<String> noMessage = new BaseResult<>();
        noMessage.setError(true);
        observer(false).onNext(noMessage);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aGoodResultReachesOnSuccessAndLoadingEndsOnComplete() {
        BaseResult<String> ok = new BaseResult<>();
        // Only msg is set and the error flag keeps its default, so this result counts as good.
        ok.setMsg("done");
        BaseResultObserver<BaseResult<String>> observer = observer(false);
        observer.onNext(ok);
        assertSame(ok, succeeded);
        // onNext alone is expected to leave loading showing; hiding waits for onComplete.
        assertEquals(0, loading.hidden);
        observer.onComplete();
        assertEquals(1, loading.hidden);
    }
}
