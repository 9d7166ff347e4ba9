// Stand-in for Play Core's Task: a result that comes later, handed to its listeners.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<ResultT>
{
    private final List<OnSuccessListener<? super ResultT>> listeners = new ArrayList<>();
    private ResultT result;
    private boolean complete;

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener)
    {
        if (complete)
        {
            listener.onSuccess(result);
        }
        else
        {
            listeners.add(listener);
        }
        return this;
    }

    public void setResult(ResultT result)
    {
        this.result = result;
        complete = true;
        for (OnSuccessListener<? super ResultT> listener : listeners)
        {
            listener.onSuccess(result);
        }
    }
}
