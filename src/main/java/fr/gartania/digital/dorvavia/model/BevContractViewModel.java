/*
 * Wraps a MaifContract for a selectable item. The selection flag is broadcast to
 * java.util.Observable observers. The OnBevContractSelect callback given at construction is only
 * exposed through getListener; this class never calls it itself.
 */
package fr.gartania.digital.dorvavia.model;

import jalnelix.maif.com.models.maif_models.MaifContract;

import java.util.Observable;

public class BevContractViewModel extends Observable {

    public BevContractViewModel (MaifContract contract, OnBevContractSelect listener) {
        this.contract=contract;
        this.listener=listener;
    }

    /**
     * Callback that receives the view model together with its selection state.
     */
    public interface OnBevContractSelect {

        void onItemSelect(BevContractViewModel viewModel, boolean selected);
    }

    private boolean selectedBev;
    private MaifContract contract;
    private OnBevContractSelect listener;




    /**
     * setChanged must run before notifyObservers, or observers never receive the new boolean.
     */
    public void setSelectedBev(boolean selectedBev) {
        this.selectedBev = selectedBev;
        this.setChanged();
        notifyObservers(selectedBev);
    }

    public MaifContract getContract() {
        return contract;
    }

    public OnBevContractSelect getListener() {
        return listener;
    }

    public boolean isSelectedBev() {
        return selectedBev;
    }

    public void setContract(MaifContract contract){
        this.contract = contract;
    }
}
