package SOLVIVAN;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * MATLAB compiler generated Java interface for: SOLVIVAN
 *
 */
public interface SOLVIVANRemote extends Poolable
{
  /**
   * Provides the standard interface for calling the SNV method with 
   * 1 input argument.
   * Input arguments should be passed as arrays of type Object. 
   * Outputs are returned in an array of type Object of the size specified by nargout.
   *
   *
   * @param nargout Number of outputs to return.
   * @param rhs The inputs to the method.
   * @return Array of length nargout containing the function outputs. Outputs are 
   * returned sequentially in the Object array.
   * @exception RemoteException An error has occurred during the function call or
   *							in communication with the server.
   */
  public Object[] SNV(int nargout, Object... rhs)
    throws RemoteException;
  /**
   * Frees native resources associated with the remote server object
   * @exception RemoteException An error has occurred during the function call or
   *							in communication with the server.
   */
  public void dispose()
    throws RemoteException;
}
