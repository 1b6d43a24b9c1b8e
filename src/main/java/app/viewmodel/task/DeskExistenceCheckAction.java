/*
 * Coroutine body that asks the DAO whether a desk with the given id exists and pushes the Boolean
 * answer into the view model's deskExists state. invoke makes a fresh copy with create and runs it
 * once with Unit. A null id skips both the query and the update.
 */
package app.viewmodel.task;

import android.util.Log;

import com.example.appgame.viewmodel.DetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import coroutine.ContinuationImpl;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeskExistenceCheckAction extends ContinuationImpl implements  Function2 {
    public final String deskId;
    public final DetailViewModel viewModel;

    public DeskExistenceCheckAction(Continuation continuation, DetailViewModel appViewModel, String deskId) {
        super(2, continuation);
        this.deskId = deskId;
        this.viewModel = appViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {

        return new DeskExistenceCheckAction(continuation, this.viewModel, this.deskId);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((DeskExistenceCheckAction) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume value is rethrown before the DAO is touched.
        ResultKt.throwOnFailure(object);
        String string = this.deskId;
        if (string != null) {
            // isMyDeskExist is queried twice on each run: once for this debug line and once more
            // for the value that gets stored.
            Log.d("TAG999", "deleteDeck: " + this.viewModel.database.appDao().isMyDeskExist(string));
            Boolean exists = this.viewModel.database.appDao().isMyDeskExist(string);
            // This stores the second query's result, not the logged one.
            this.viewModel.deskExists.update(exists);
        }
        return Unit.INSTANCE;
    }
}
