/*
 * Coroutine body that inserts a deck through the home page view model's DAO. invoke creates a
 * fresh copy with create and runs it once with Unit. There is no null check and no state refresh
 * afterwards, so the deck goes to insertDeck exactly as it was given.
 */
package app.viewmodel.task;

import com.example.appgame.data.local.MyDecks;
import com.example.appgame.viewmodel.HomePageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import coroutine.ContinuationImpl;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class InsertHomeDeckAction extends ContinuationImpl implements  Function2 {
    public final MyDecks deck;
    public final HomePageViewModel viewModel;

    public InsertHomeDeckAction(Continuation continuation, MyDecks deck, HomePageViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.deck = deck;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        HomePageViewModel homePageViewModel = this.viewModel;
        return new InsertHomeDeckAction(continuation, this.deck, homePageViewModel);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // The first argument is cast to CoroutineScope, but create ignores it.
        return ((InsertHomeDeckAction) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume value is rethrown before insertDeck runs.
        ResultKt.throwOnFailure(object);
        MyDecks myDecks = this.deck;
        this.viewModel.database.appDao().insertDeck(myDecks);
        return Unit.INSTANCE;
    }
}
