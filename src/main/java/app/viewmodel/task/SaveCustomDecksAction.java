/*
 * Coroutine body that receives a deck list and pushes it into the custom view model's customDecks
 * state. Here the first argument of invoke is the data itself, not a CoroutineScope. create stores
 * that list on a fresh instance, and invokeSuspend then reads it back from decks.
 */
package app.viewmodel.task;

import com.example.appgame.viewmodel.CustomViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import coroutine.ContinuationImpl;
import kotlin.ResultKt;

public final class SaveCustomDecksAction extends ContinuationImpl implements Function2 {
    /**
     * Set only by create; the constructor leaves it null.
     */
    public Object decks;
    public final CustomViewModel viewModel;

    public SaveCustomDecksAction(CustomViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SaveCustomDecksAction action = new SaveCustomDecksAction(this.viewModel, continuation);
        // The list has to be attached here, because invokeSuspend reads it from this field and not
        // from its own parameter.
        action.decks = object;
        return action;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // A first argument that is not a List fails this cast before create runs; null passes
        // through.
        return ((SaveCustomDecksAction) this.create((List) object, (Continuation)object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        List list = (List)this.decks;
        // A null list reaches update unchanged.
        this.viewModel.customDecks.update(list);
        return Unit.INSTANCE;
    }
}
