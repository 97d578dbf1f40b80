/*
 * Builds one greenDAO session on a Database and ties 35 entity DAOs to it. For each DAO it clones
 * the template DaoConfig from the supplied map, gives the clone an identity scope of the requested
 * type, builds the DAO on that clone and registers it under its entity class. Callers then reach a
 * DAO through its typed getter or through the base class's generic methods, which look the DAO up
 * by entity class. The cloned configs are the shared state: they hold the identity scopes that
 * cache loaded entities, and clear() empties all of them. Order matters because a DAO takes its
 * scope from its config when it is built.
 */
package com.synera.supermarketpos.db.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The base class supplies class-keyed operations such as insert, update, delete, load and
 * queryBuilder, plus transaction helpers on the database passed to super; this subclass only fills
 * the registry those operations consult.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each a clone owned by this session only. They are final and set once in
     * the constructor, and each carries its DAO's identity scope, which is why clear() reaches the
     * scopes through these fields.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig advertDaoConfig;
    private final DaoConfig barcodeScaleDaoConfig;
    private final DaoConfig barcodeScaleCommodDaoConfig;
    private final DaoConfig cityRegionDaoConfig;
    private final DaoConfig commodDaoConfig;
    private final DaoConfig commodBarcodeDaoConfig;
    private final DaoConfig commodOrderDetailDaoConfig;
    private final DaoConfig commodUnitDaoConfig;
    private final DaoConfig commod_classifyDaoConfig;
    private final DaoConfig feteDaoConfig;
    private final DaoConfig feteCommodDaoConfig;
    private final DaoConfig guiderDaoConfig;
    private final DaoConfig heatKeyCommodDaoConfig;
    private final DaoConfig integral_recordDaoConfig;
    private final DaoConfig inventoryDaoConfig;
    private final DaoConfig levelDaoConfig;
    private final DaoConfig localConfigDaoConfig;
    private final DaoConfig memberDaoConfig;
    private final DaoConfig orderDaoConfig;
    private final DaoConfig orderPayDetailDaoConfig;
    private final DaoConfig payTypeDaoConfig;
    private final DaoConfig printerDaoConfig;
    private final DaoConfig printer_allotDaoConfig;
    private final DaoConfig purchaseOrderDaoConfig;
    private final DaoConfig recharge_recordDaoConfig;
    private final DaoConfig settingConfigDaoConfig;
    private final DaoConfig shelfDaoConfig;
    private final DaoConfig shelfRegionDaoConfig;
    private final DaoConfig shopDaoConfig;
    private final DaoConfig subAccountDaoConfig;
    private final DaoConfig supplierDaoConfig;
    private final DaoConfig unitDaoConfig;
    private final DaoConfig useTypeDaoConfig;
    private final DaoConfig workrecordDaoConfig;

    /**
     * Each DAO is built once per session and never replaced. The same instance is returned by its
     * getter and registered with the base class, so typed and class-keyed calls share one identity
     * scope.
     */
    private final AccountDao accountDao;
    private final AdvertDao advertDao;
    private final BarcodeScaleDao barcodeScaleDao;
    private final BarcodeScaleCommodDao barcodeScaleCommodDao;
    private final CityRegionDao cityRegionDao;
    private final CommodDao commodDao;
    private final CommodBarcodeDao commodBarcodeDao;
    private final CommodOrderDetailDao commodOrderDetailDao;
    private final CommodUnitDao commodUnitDao;
    private final Commod_classifyDao commod_classifyDao;
    private final FeteDao feteDao;
    private final FeteCommodDao feteCommodDao;
    private final GuiderDao guiderDao;
    private final HeatKeyCommodDao heatKeyCommodDao;
    private final Integral_recordDao integral_recordDao;
    private final InventoryDao inventoryDao;
    private final LevelDao levelDao;
    private final LocalConfigDao localConfigDao;
    private final MemberDao memberDao;
    private final OrderDao orderDao;
    private final OrderPayDetailDao orderPayDetailDao;
    private final PayTypeDao payTypeDao;
    private final PrinterDao printerDao;
    private final Printer_allotDao printer_allotDao;
    private final PurchaseOrderDao purchaseOrderDao;
    private final Recharge_recordDao recharge_recordDao;
    private final SettingConfigDao settingConfigDao;
    private final ShelfDao shelfDao;
    private final ShelfRegionDao shelfRegionDao;
    private final ShopDao shopDao;
    private final SubAccountDao subAccountDao;
    private final SupplierDao supplierDao;
    private final UnitDao unitDao;
    private final UseTypeDao useTypeDao;
    private final WorkrecordDao workrecordDao;

    /**
     * The type argument applies the same identity scope kind to every DAO. The map must hold an
     * entry for each of the 35 DAO classes; a missing one makes get return null, and the clone
     * call then throws NullPointerException, so no session is returned. The map's configs are only
     * read and cloned, never changed here.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires this call first; it hands the database to the base class, which runs its
        // transaction helpers on it.
        super(db);

        // Cloning first means the scope set on the next line belongs to this session's copy, not
        // to the template in the map. Example: with IdentityScopeType.Session, loading the same
        // Account key twice returns the same object until clear() runs; with
        // IdentityScopeType.None each load builds a new object and nothing is cached.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        advertDaoConfig = daoConfigMap.get(AdvertDao.class).clone();
        advertDaoConfig.initIdentityScope(type);

        barcodeScaleDaoConfig = daoConfigMap.get(BarcodeScaleDao.class).clone();
        barcodeScaleDaoConfig.initIdentityScope(type);

        barcodeScaleCommodDaoConfig = daoConfigMap.get(BarcodeScaleCommodDao.class).clone();
        barcodeScaleCommodDaoConfig.initIdentityScope(type);

        cityRegionDaoConfig = daoConfigMap.get(CityRegionDao.class).clone();
        cityRegionDaoConfig.initIdentityScope(type);

        commodDaoConfig = daoConfigMap.get(CommodDao.class).clone();
        commodDaoConfig.initIdentityScope(type);

        commodBarcodeDaoConfig = daoConfigMap.get(CommodBarcodeDao.class).clone();
        commodBarcodeDaoConfig.initIdentityScope(type);

        commodOrderDetailDaoConfig = daoConfigMap.get(CommodOrderDetailDao.class).clone();
        commodOrderDetailDaoConfig.initIdentityScope(type);

        commodUnitDaoConfig = daoConfigMap.get(CommodUnitDao.class).clone();
        commodUnitDaoConfig.initIdentityScope(type);

        commod_classifyDaoConfig = daoConfigMap.get(Commod_classifyDao.class).clone();
        commod_classifyDaoConfig.initIdentityScope(type);

        feteDaoConfig = daoConfigMap.get(FeteDao.class).clone();
        feteDaoConfig.initIdentityScope(type);

        feteCommodDaoConfig = daoConfigMap.get(FeteCommodDao.class).clone();
        feteCommodDaoConfig.initIdentityScope(type);

        guiderDaoConfig = daoConfigMap.get(GuiderDao.class).clone();
        guiderDaoConfig.initIdentityScope(type);

        heatKeyCommodDaoConfig = daoConfigMap.get(HeatKeyCommodDao.class).clone();
        heatKeyCommodDaoConfig.initIdentityScope(type);

        integral_recordDaoConfig = daoConfigMap.get(Integral_recordDao.class).clone();
        integral_recordDaoConfig.initIdentityScope(type);

        inventoryDaoConfig = daoConfigMap.get(InventoryDao.class).clone();
        inventoryDaoConfig.initIdentityScope(type);

        levelDaoConfig = daoConfigMap.get(LevelDao.class).clone();
        levelDaoConfig.initIdentityScope(type);

        localConfigDaoConfig = daoConfigMap.get(LocalConfigDao.class).clone();
        localConfigDaoConfig.initIdentityScope(type);

        memberDaoConfig = daoConfigMap.get(MemberDao.class).clone();
        memberDaoConfig.initIdentityScope(type);

        orderDaoConfig = daoConfigMap.get(OrderDao.class).clone();
        orderDaoConfig.initIdentityScope(type);

        orderPayDetailDaoConfig = daoConfigMap.get(OrderPayDetailDao.class).clone();
        orderPayDetailDaoConfig.initIdentityScope(type);

        payTypeDaoConfig = daoConfigMap.get(PayTypeDao.class).clone();
        payTypeDaoConfig.initIdentityScope(type);

        printerDaoConfig = daoConfigMap.get(PrinterDao.class).clone();
        printerDaoConfig.initIdentityScope(type);

        printer_allotDaoConfig = daoConfigMap.get(Printer_allotDao.class).clone();
        printer_allotDaoConfig.initIdentityScope(type);

        purchaseOrderDaoConfig = daoConfigMap.get(PurchaseOrderDao.class).clone();
        purchaseOrderDaoConfig.initIdentityScope(type);

        recharge_recordDaoConfig = daoConfigMap.get(Recharge_recordDao.class).clone();
        recharge_recordDaoConfig.initIdentityScope(type);

        settingConfigDaoConfig = daoConfigMap.get(SettingConfigDao.class).clone();
        settingConfigDaoConfig.initIdentityScope(type);

        shelfDaoConfig = daoConfigMap.get(ShelfDao.class).clone();
        shelfDaoConfig.initIdentityScope(type);

        shelfRegionDaoConfig = daoConfigMap.get(ShelfRegionDao.class).clone();
        shelfRegionDaoConfig.initIdentityScope(type);

        shopDaoConfig = daoConfigMap.get(ShopDao.class).clone();
        shopDaoConfig.initIdentityScope(type);

        subAccountDaoConfig = daoConfigMap.get(SubAccountDao.class).clone();
        subAccountDaoConfig.initIdentityScope(type);

        supplierDaoConfig = daoConfigMap.get(SupplierDao.class).clone();
        supplierDaoConfig.initIdentityScope(type);

        unitDaoConfig = daoConfigMap.get(UnitDao.class).clone();
        unitDaoConfig.initIdentityScope(type);

        useTypeDaoConfig = daoConfigMap.get(UseTypeDao.class).clone();
        useTypeDaoConfig.initIdentityScope(type);

        // Every config is scoped before any DAO exists. The AbstractDao constructor reads the
        // identity scope from the config it is given, so building a DAO before its
        // initIdentityScope call would leave that DAO without a cache.
        workrecordDaoConfig = daoConfigMap.get(WorkrecordDao.class).clone();
        workrecordDaoConfig.initIdentityScope(type);

        // Each DAO receives its own scoped config and a reference to this session, passed while
        // the session's constructor is still running and before any DAO is registered.
        accountDao = new AccountDao(accountDaoConfig, this);
        advertDao = new AdvertDao(advertDaoConfig, this);
        barcodeScaleDao = new BarcodeScaleDao(barcodeScaleDaoConfig, this);
        barcodeScaleCommodDao = new BarcodeScaleCommodDao(barcodeScaleCommodDaoConfig, this);
        cityRegionDao = new CityRegionDao(cityRegionDaoConfig, this);
        commodDao = new CommodDao(commodDaoConfig, this);
        commodBarcodeDao = new CommodBarcodeDao(commodBarcodeDaoConfig, this);
        commodOrderDetailDao = new CommodOrderDetailDao(commodOrderDetailDaoConfig, this);
        commodUnitDao = new CommodUnitDao(commodUnitDaoConfig, this);
        commod_classifyDao = new Commod_classifyDao(commod_classifyDaoConfig, this);
        feteDao = new FeteDao(feteDaoConfig, this);
        feteCommodDao = new FeteCommodDao(feteCommodDaoConfig, this);
        guiderDao = new GuiderDao(guiderDaoConfig, this);
        heatKeyCommodDao = new HeatKeyCommodDao(heatKeyCommodDaoConfig, this);
        integral_recordDao = new Integral_recordDao(integral_recordDaoConfig, this);
        inventoryDao = new InventoryDao(inventoryDaoConfig, this);
        levelDao = new LevelDao(levelDaoConfig, this);
        localConfigDao = new LocalConfigDao(localConfigDaoConfig, this);
        memberDao = new MemberDao(memberDaoConfig, this);
        orderDao = new OrderDao(orderDaoConfig, this);
        orderPayDetailDao = new OrderPayDetailDao(orderPayDetailDaoConfig, this);
        payTypeDao = new PayTypeDao(payTypeDaoConfig, this);
        printerDao = new PrinterDao(printerDaoConfig, this);
        printer_allotDao = new Printer_allotDao(printer_allotDaoConfig, this);
        purchaseOrderDao = new PurchaseOrderDao(purchaseOrderDaoConfig, this);
        recharge_recordDao = new Recharge_recordDao(recharge_recordDaoConfig, this);
        settingConfigDao = new SettingConfigDao(settingConfigDaoConfig, this);
        shelfDao = new ShelfDao(shelfDaoConfig, this);
        shelfRegionDao = new ShelfRegionDao(shelfRegionDaoConfig, this);
        shopDao = new ShopDao(shopDaoConfig, this);
        subAccountDao = new SubAccountDao(subAccountDaoConfig, this);
        supplierDao = new SupplierDao(supplierDaoConfig, this);
        unitDao = new UnitDao(unitDaoConfig, this);
        useTypeDao = new UseTypeDao(useTypeDaoConfig, this);
        workrecordDao = new WorkrecordDao(workrecordDaoConfig, this);

        // Registration maps each entity class to its DAO inside the base class. Generic calls such
        // as insert(entity) or load(Account.class, key) dispatch through this map. A class left
        // out here would make those calls throw a DaoException, even though its typed getter still
        // works.
        registerDao(Account.class, accountDao);
        registerDao(Advert.class, advertDao);
        registerDao(BarcodeScale.class, barcodeScaleDao);
        registerDao(BarcodeScaleCommod.class, barcodeScaleCommodDao);
        registerDao(CityRegion.class, cityRegionDao);
        registerDao(Commod.class, commodDao);
        registerDao(CommodBarcode.class, commodBarcodeDao);
        registerDao(CommodOrderDetail.class, commodOrderDetailDao);
        registerDao(CommodUnit.class, commodUnitDao);
        registerDao(Commod_classify.class, commod_classifyDao);
        registerDao(Fete.class, feteDao);
        registerDao(FeteCommod.class, feteCommodDao);
        registerDao(Guider.class, guiderDao);
        registerDao(HeatKeyCommod.class, heatKeyCommodDao);
        registerDao(Integral_record.class, integral_recordDao);
        registerDao(Inventory.class, inventoryDao);
        registerDao(Level.class, levelDao);
        registerDao(LocalConfig.class, localConfigDao);
        registerDao(Member.class, memberDao);
        registerDao(Order.class, orderDao);
        registerDao(OrderPayDetail.class, orderPayDetailDao);
        registerDao(PayType.class, payTypeDao);
        registerDao(Printer.class, printerDao);
        registerDao(Printer_allot.class, printer_allotDao);
        registerDao(PurchaseOrder.class, purchaseOrderDao);
        registerDao(Recharge_record.class, recharge_recordDao);
        registerDao(SettingConfig.class, settingConfigDao);
        registerDao(Shelf.class, shelfDao);
        registerDao(ShelfRegion.class, shelfRegionDao);
        registerDao(Shop.class, shopDao);
        registerDao(SubAccount.class, subAccountDao);
        registerDao(Supplier.class, supplierDao);
        registerDao(Unit.class, unitDao);
        registerDao(UseType.class, useTypeDao);
        registerDao(Workrecord.class, workrecordDao);
    }
    
    /**
     * Empties the identity scope of all 35 configs. Entities loaded earlier are then no longer
     * served from cache, and later loads build fresh objects from the database; objects the caller
     * already holds are left as they are. A config with no scope, as under IdentityScopeType.None,
     * is passed over by clearIdentityScope. DAOs, registration and the database stay usable
     * afterwards.
     */
    public void clear() {
        accountDaoConfig.clearIdentityScope();
        advertDaoConfig.clearIdentityScope();
        barcodeScaleDaoConfig.clearIdentityScope();
        barcodeScaleCommodDaoConfig.clearIdentityScope();
        cityRegionDaoConfig.clearIdentityScope();
        commodDaoConfig.clearIdentityScope();
        commodBarcodeDaoConfig.clearIdentityScope();
        commodOrderDetailDaoConfig.clearIdentityScope();
        commodUnitDaoConfig.clearIdentityScope();
        commod_classifyDaoConfig.clearIdentityScope();
        feteDaoConfig.clearIdentityScope();
        feteCommodDaoConfig.clearIdentityScope();
        guiderDaoConfig.clearIdentityScope();
        heatKeyCommodDaoConfig.clearIdentityScope();
        integral_recordDaoConfig.clearIdentityScope();
        inventoryDaoConfig.clearIdentityScope();
        levelDaoConfig.clearIdentityScope();
        localConfigDaoConfig.clearIdentityScope();
        memberDaoConfig.clearIdentityScope();
        orderDaoConfig.clearIdentityScope();
        orderPayDetailDaoConfig.clearIdentityScope();
        payTypeDaoConfig.clearIdentityScope();
        printerDaoConfig.clearIdentityScope();
        printer_allotDaoConfig.clearIdentityScope();
        purchaseOrderDaoConfig.clearIdentityScope();
        recharge_recordDaoConfig.clearIdentityScope();
        settingConfigDaoConfig.clearIdentityScope();
        shelfDaoConfig.clearIdentityScope();
        shelfRegionDaoConfig.clearIdentityScope();
        shopDaoConfig.clearIdentityScope();
        subAccountDaoConfig.clearIdentityScope();
        supplierDaoConfig.clearIdentityScope();
        unitDaoConfig.clearIdentityScope();
        useTypeDaoConfig.clearIdentityScope();
        workrecordDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single instance built in the constructor, so repeated calls share
     * one identity scope. A DAO taken from one DaoSession keeps caching for that session only.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    public AdvertDao getAdvertDao() {
        return advertDao;
    }

    public BarcodeScaleDao getBarcodeScaleDao() {
        return barcodeScaleDao;
    }

    public BarcodeScaleCommodDao getBarcodeScaleCommodDao() {
        return barcodeScaleCommodDao;
    }

    public CityRegionDao getCityRegionDao() {
        return cityRegionDao;
    }

    public CommodDao getCommodDao() {
        return commodDao;
    }

    public CommodBarcodeDao getCommodBarcodeDao() {
        return commodBarcodeDao;
    }

    public CommodOrderDetailDao getCommodOrderDetailDao() {
        return commodOrderDetailDao;
    }

    public CommodUnitDao getCommodUnitDao() {
        return commodUnitDao;
    }

    public Commod_classifyDao getCommod_classifyDao() {
        return commod_classifyDao;
    }

    public FeteDao getFeteDao() {
        return feteDao;
    }

    public FeteCommodDao getFeteCommodDao() {
        return feteCommodDao;
    }

    public GuiderDao getGuiderDao() {
        return guiderDao;
    }

    public HeatKeyCommodDao getHeatKeyCommodDao() {
        return heatKeyCommodDao;
    }

    public Integral_recordDao getIntegral_recordDao() {
        return integral_recordDao;
    }

    public InventoryDao getInventoryDao() {
        return inventoryDao;
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public LocalConfigDao getLocalConfigDao() {
        return localConfigDao;
    }

    public MemberDao getMemberDao() {
        return memberDao;
    }

    public OrderDao getOrderDao() {
        return orderDao;
    }

    public OrderPayDetailDao getOrderPayDetailDao() {
        return orderPayDetailDao;
    }

    public PayTypeDao getPayTypeDao() {
        return payTypeDao;
    }

    public PrinterDao getPrinterDao() {
        return printerDao;
    }

    public Printer_allotDao getPrinter_allotDao() {
        return printer_allotDao;
    }

    public PurchaseOrderDao getPurchaseOrderDao() {
        return purchaseOrderDao;
    }

    public Recharge_recordDao getRecharge_recordDao() {
        return recharge_recordDao;
    }

    public SettingConfigDao getSettingConfigDao() {
        return settingConfigDao;
    }

    public ShelfDao getShelfDao() {
        return shelfDao;
    }

    public ShelfRegionDao getShelfRegionDao() {
        return shelfRegionDao;
    }

    public ShopDao getShopDao() {
        return shopDao;
    }

    public SubAccountDao getSubAccountDao() {
        return subAccountDao;
    }

    public SupplierDao getSupplierDao() {
        return supplierDao;
    }

    public UnitDao getUnitDao() {
        return unitDao;
    }

    public UseTypeDao getUseTypeDao() {
        return useTypeDao;
    }

    /**
     * Adding an entity means touching every block in this class: a config field, a DAO field, the
     * clone and initIdentityScope pair, the construction, the registerDao call, a
     * clearIdentityScope line and a getter. A DAO left out of clear() would keep its cached
     * entities after clear() runs.
     */
    public WorkrecordDao getWorkrecordDao() {
        return workrecordDao;
    }

}
