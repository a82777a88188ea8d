/*
 * A spinner list model that adds null-returning accessors for the first and last entries and a
 * membership test. It can also swap in a new list while keeping the current value if the new list
 * contains it. A list that setList refuses surfaces as an exception that names that list.
 */
package net.dalmeno.swing.spinner;

import java.util.List;

import javax.swing.SpinnerListModel;

public class QuickSpinnerListModel extends SpinnerListModel
{

	public QuickSpinnerListModel()
	{
		super();
	}

	public QuickSpinnerListModel(List<?> values)
	{
		super(values);
	}

	public QuickSpinnerListModel(Object[] values)
	{
		super(values);
	}
	
	public Object getFirstValue()
	{
		if (getList().isEmpty())
			return null;
		else
			return getList().get(0);
	}
	
	public Object getLastValue()
	{
		if (getList().isEmpty())
			return null;
		else
			return getList().get(getList().size() - 1);
	}
	
	public boolean containsValue(Object value)
	{
		return getList().contains(value);
	}
	
	public void setListAndKeep(List<?> list)
	{
		try
		{
			Object currentValue = getValue();
			setList(list);
			// setList moves to the first entry, so the old value is set again when possible: with
			// current "B", the list [A, B] ends on B, while [A, C] ends on A.
			if(list.contains(currentValue))
				setValue(currentValue);
		}
		catch(IllegalArgumentException e)
		{
			IllegalArgumentException e1 = new IllegalArgumentException("The list " + list + " cannot be applied to this spinner.");
			e1.setStackTrace(e.getStackTrace());
			throw e1;
		}
	}

}
