/*
 * Coroutine body that logs a deck and then writes its fields to the stored row with the same id
 * through the home page view model's DAO. invoke builds a fresh instance with create and runs it
 * once with Unit.
 */
package app.viewmodel.task;

import android.util.Log;

import com.example.appgame.data.local.MyDecks;
import com.example.appgame.viewmodel.HomePageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import coroutine.ContinuationImpl;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateDeckAction extends ContinuationImpl implements  Function2 {
    public final MyDecks deck;
    public final HomePageViewModel viewModel;

    public UpdateDeckAction(Continuation continuation, MyDecks deck, HomePageViewModel viewModel) {
        super(2, continuation);
        this.deck = deck;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored; the deck and view model are reused.
        return new UpdateDeckAction(continuation, this.deck, this.viewModel);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((UpdateDeckAction) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume value is rethrown before logging or writing.
        ResultKt.throwOnFailure(object);
        MyDecks myDecks = this.deck;
        // The log line uses the deck's toString; a null deck prints as null here.
        Log.d("TAG789", "changeCustomDeck: " + myDecks);
        // This passes the url, name, info and question list, with _id last; a null deck throws
        // NullPointerException at the first getter.
        this.viewModel.database.appDao().updateDeckById(myDecks.getUrl(), myDecks.getName(), myDecks.getInfo(), myDecks.getListQuestion(), myDecks.get_id());
        return Unit.INSTANCE;
    }
}
