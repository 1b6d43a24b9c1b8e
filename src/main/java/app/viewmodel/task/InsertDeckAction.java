/*
 * Coroutine body that inserts a deck through the detail view model's DAO and then refreshes the
 * desk state using that deck's id. invoke builds a fresh instance with create and runs
 * invokeSuspend once with Unit. A null deck skips both steps.
 */
package app.viewmodel.task;

import com.example.appgame.data.local.MyDecks;
import com.example.appgame.viewmodel.DetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import coroutine.ContinuationImpl;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class InsertDeckAction extends ContinuationImpl implements  Function2 {
    public final MyDecks deck;
    public final DetailViewModel viewModel;

    public InsertDeckAction(MyDecks deck, DetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.deck = deck;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is unused; the copy keeps the same deck and view model.
        return new InsertDeckAction(this.deck, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((InsertDeckAction) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume value is rethrown before the insert.
        ResultKt.throwOnFailure(object);
        MyDecks myDecks = this.deck;
        if (myDecks != null) {
            this.viewModel.database.appDao().insertDeck(myDecks);
            // The id is read from the deck after insertDeck returns, so the refresh follows the
            // write.
            this.viewModel.refreshDeskState(myDecks.get_id());
        }
        return Unit.INSTANCE;
    }
}
