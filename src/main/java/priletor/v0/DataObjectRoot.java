package priletor.v0;

import priletor.Parameters;

public abstract class DataObjectRoot {
    
    ValidatorImpl _validator;
    Parameters _params;
    DataObjectRoot _parent;
    /**
     * One slot per tag id, holding the attribute list produced by finalizeAttribCheck and passed
     * back to initializeAtribList on the next start.
     */
    Object[] _attribFullList;

    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int count)
    {
        _validator = validator;
        _parent = parent;
        setParams();
        // A count of zero is raised to one so that index 0 is always valid.
        if(count == 0) count = 1;
        _attribFullList = new Object[count];
        for(int i=0; i<count; i++) _attribFullList[i] = null;
    }

    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent)
    {
        this(validator, parent, 1);
    }
    
    protected void startValidation(int idTag)
    {
        _validator.initializeAtribList(_attribFullList[idTag]);
    }
    
    protected void endValidation(int idTag)
    {
        Object fullList = _validator.finalizeAttribCheck();
        // A null result keeps the list stored earlier for this tag.
        if (fullList != null) _attribFullList[idTag] = fullList;
    }
    
    /** Called at the start tag of each element that the object handles. */
    public abstract void checkTag(int codTag);

    /** Called at the end tag of each element that the object handles: reads its value. */
    public abstract void aggregation(int codTag);

    /** Clears the values before a new occurrence. */
    public abstract void initialization();

    public void setParent(DataObjectRoot parent)
    {
        _parent = parent;
    }
    public void setParams()
    {
        _params = (Parameters)_validator.getParams();
        _params._indexOfPair = _validator._info._indexOfPair;
    }
}
