/*
 * Coroutine body that passes a url to the detail view model's repository through postDownLoad.
 * invoke builds a fresh instance with create and runs invokeSuspend once with Unit. A null url
 * makes the body a no-op.
 */
package app.viewmodel.task;

import com.example.appgame.viewmodel.DetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import coroutine.ContinuationImpl;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class PostDownloadAction extends ContinuationImpl implements Function2 {
    public final DetailViewModel viewModel;
    public final String url;

    public PostDownloadAction(Continuation continuation, DetailViewModel appViewModel, String url) {
        super(2, continuation);
        this.url = url;
        this.viewModel = appViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Only the view model and the url carry over; the scope argument is dropped.
        return new PostDownloadAction(continuation, this.viewModel, this.url);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((PostDownloadAction) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume value is rethrown before the repository is called.
        ResultKt.throwOnFailure(object);
        String url = this.url;
        if (url != null) {
            // postDownLoad is called without a continuation, so it runs as a plain call and
            // invokeSuspend completes in one step.
            this.viewModel.repository.postDownLoad(url);
        }
        return Unit.INSTANCE;
    }
}
