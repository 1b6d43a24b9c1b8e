/*
 * Coroutine body that deletes a deck through the detail view model's DAO and then refreshes the
 * desk state for the same id. invoke builds a fresh instance with create and runs invokeSuspend
 * once with Unit, without suspending. A null id skips both steps, and the body still returns Unit.
 */
package app.viewmodel.task;

import com.example.appgame.viewmodel.DetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import coroutine.ContinuationImpl;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteDeckAction extends ContinuationImpl implements  Function2 {
    public final String deckId;
    public final DetailViewModel viewModel;

    public DeleteDeckAction(Continuation continuation, DetailViewModel appViewModel, String deckId) {
        super(2, continuation);
        this.deckId = deckId;
        this.viewModel = appViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored; the copy takes only the view model and the id.
        return new DeleteDeckAction(continuation, this.viewModel, this.deckId);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((DeleteDeckAction) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume value is rethrown here, before any database work.
        ResultKt.throwOnFailure(object);
        String id = this.deckId;
        if (id != null) {
            this.viewModel.database.appDao().deleteDeckByID(id);
            // This runs only after deleteDeckByID has returned, with the same id.
            this.viewModel.refreshDeskState(id);
        }
        return Unit.INSTANCE;
    }
}
