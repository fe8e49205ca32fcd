/*
 * Boots the full application and exercises the repositories, link entities, refresh, the
 * repository resolver, every mapper, Envers revisions and cloning. The class is not transactional,
 * so each repository call outside the template commits on its own and saved rows stay in the
 * database. Assertions therefore key on the ids or names each test creates itself. Steps that must
 * share one persistence context, such as reading link collections or refreshing a managed entity,
 * run inside the TransactionTemplate.
 */
package ch.obdezo.vsecureflow.backend;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ch.obdezo.vsecureflow.backend.dto.BaseDto;
import ch.obdezo.vsecureflow.backend.dto.SecurityRightDto;
import ch.obdezo.vsecureflow.backend.dto.SecurityUserDto;
import ch.obdezo.vsecureflow.backend.entity.Audit;
import ch.obdezo.vsecureflow.backend.entity.BaseEntity;
import ch.obdezo.vsecureflow.backend.entity.SecurityGroup;
import ch.obdezo.vsecureflow.backend.entity.SecurityGroupRole;
import ch.obdezo.vsecureflow.backend.entity.SecurityRight;
import ch.obdezo.vsecureflow.backend.entity.SecurityRole;
import ch.obdezo.vsecureflow.backend.entity.SecurityRoleRight;
import ch.obdezo.vsecureflow.backend.entity.SecurityUser;
import ch.obdezo.vsecureflow.backend.entity.SecurityUserGroup;
import ch.obdezo.vsecureflow.backend.mapper.AuditMapper;
import ch.obdezo.vsecureflow.backend.mapper.BaseMapper;
import ch.obdezo.vsecureflow.backend.mapper.SecurityGroupMapper;
import ch.obdezo.vsecureflow.backend.mapper.SecurityGroupRoleMapper;
import ch.obdezo.vsecureflow.backend.mapper.SecurityRightMapper;
import ch.obdezo.vsecureflow.backend.mapper.SecurityRoleMapper;
import ch.obdezo.vsecureflow.backend.mapper.SecurityRoleRightMapper;
import ch.obdezo.vsecureflow.backend.mapper.SecurityUserGroupMapper;
import ch.obdezo.vsecureflow.backend.mapper.SecurityUserMapper;
import ch.obdezo.vsecureflow.backend.repository.SecurityGroupRepository;
import ch.obdezo.vsecureflow.backend.repository.SecurityGroupRoleRepository;
import ch.obdezo.vsecureflow.backend.repository.SecurityRightRepository;
import ch.obdezo.vsecureflow.backend.repository.SecurityRoleRepository;
import ch.obdezo.vsecureflow.backend.repository.SecurityRoleRightRepository;
import ch.obdezo.vsecureflow.backend.repository.SecurityUserGroupRepository;
import ch.obdezo.vsecureflow.backend.repository.SecurityUserRepository;
import ch.obdezo.vsecureflow.backend.service.RepositoryResolver;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Map;

import org.hibernate.envers.AuditReaderFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.support.TransactionTemplate;

@SpringBootTest
class BackendApplicationTests {

    @Autowired SecurityUserRepository users;
    @Autowired SecurityGroupRepository groups;
    @Autowired SecurityRoleRepository roles;
    @Autowired SecurityRightRepository rights;
    @Autowired SecurityUserGroupRepository userGroups;
    @Autowired SecurityGroupRoleRepository groupRoles;
    @Autowired SecurityRoleRightRepository roleRights;
    @Autowired RepositoryResolver resolver;
    /**
     * Used wherever several calls must share one transaction and persistence context.
     */
    @Autowired TransactionTemplate transaction;
    @Autowired EntityManager entityManager;

    @Autowired AuditMapper auditMapper;
    @Autowired SecurityUserMapper userMapper;
    @Autowired SecurityGroupMapper groupMapper;
    @Autowired SecurityRoleMapper roleMapper;
    @Autowired SecurityRightMapper rightMapper;
    @Autowired SecurityUserGroupMapper userGroupMapper;
    @Autowired SecurityGroupRoleMapper groupRoleMapper;
    @Autowired SecurityRoleRightMapper roleRightMapper;

    @Test
    void usersAreStoredFoundUpdatedAndDeleted() {
        SecurityUser user = new SecurityUser();
        user.setUsername("alice");
        user.setPassword("secret");
        // save returns the persisted instance, whose IDENTITY id was set by the insert.
        Long id = users.save(user).getId();

        // findByUsername returns an Optional; the lookup of an unused name below shows it comes
        // back empty, not null.
        SecurityUser found = users.findByUsername("alice").orElseThrow();
        found.setPassword("changed");
        // found is detached once the lookup's transaction ends, so save merges it, and the new
        // password reaches the database.
        users.save(found);
        assertThat(users.findById(id).orElseThrow().getPassword()).isEqualTo("changed");
        assertThat(users.findByUsername("nobody")).isEmpty();

        // deleteById removes the row itself, so findById then comes back empty.
        users.deleteById(id);
        assertThat(users.findById(id)).isEmpty();
    }

    @Test
    void groupsRolesAndRightsAreStoredFilteredAndDeleted() {
        SecurityGroup group = new SecurityGroup();
        group.setName("operators");
        groups.save(group);
        SecurityRole role = new SecurityRole();
        role.setName("auditor");
        roles.save(role);
        SecurityRight right = new SecurityRight();
        right.setName("read-logs");
        rights.save(right);

        // The lambda is a Specification that becomes the criteria predicate name = 'operators';
        // containsExactly requires this group to be the only match.
        assertThat(groups.findAll((root, query, builder) -> builder.equal(root.get("name"), "operators")))
                .extracting(SecurityGroup::getId).containsExactly(group.getId());
        assertThat(roles.findById(role.getId()).orElseThrow().getName()).isEqualTo("auditor");
        // existsByName is true exactly when some right has that name, so an unused name gives
        // false.
        assertThat(rights.existsByName("read-logs")).isTrue();
        assertThat(rights.existsByName("write-logs")).isFalse();

        rights.delete(right);
        roles.delete(role);
        groups.delete(group);
        assertThat(rights.existsByName("read-logs")).isFalse();
        // The deleted objects still carry their ids, so existsById can check that each row is
        // gone.
        assertThat(roles.existsById(role.getId())).isFalse();
        assertThat(groups.existsById(group.getId())).isFalse();
    }

    @Test
    void linksAreReadBackFromBothSides() {
        SecurityUser user = new SecurityUser();
        user.setUsername("bob");
        SecurityGroup group = new SecurityGroup();
        SecurityRole role = new SecurityRole();
        SecurityRight right = new SecurityRight();
        // The four ends are saved first so the links below point at rows that already have ids.
        users.save(user);
        groups.save(group);
        roles.save(role);
        rights.save(right);
        SecurityUserGroup userGroup = new SecurityUserGroup();
        userGroup.setSecurityUser(user);
        userGroup.setSecurityGroup(group);
        userGroups.save(userGroup);
        SecurityGroupRole groupRole = new SecurityGroupRole();
        groupRole.setSecurityGroup(group);
        groupRole.setSecurityRole(role);
        groupRoles.save(groupRole);
        SecurityRoleRight roleRight = new SecurityRoleRight();
        roleRight.setSecurityRole(role);
        roleRight.setSecurityRight(right);
        roleRights.save(roleRight);

        // The links are read inside one transaction so that lazily loaded collections can still be
        // fetched.
        transaction.executeWithoutResult(status -> {
            SecurityGroup loadedGroup = groups.findById(group.getId()).orElseThrow();
            // The group sees the link only because it was reloaded; the in-memory objects saved
            // above were never given their links.
            assertThat(loadedGroup.getUserGroups()).extracting(link -> link.getSecurityUser().getUsername())
                    .containsExactly("bob");
            assertThat(loadedGroup.getGroupRoles()).extracting(link -> link.getSecurityRole().getId())
                    .containsExactly(role.getId());
            SecurityRole loadedRole = roles.findById(role.getId()).orElseThrow();
            assertThat(loadedRole.getGroupRoles()).extracting(link -> link.getSecurityGroup().getId())
                    .containsExactly(group.getId());
            assertThat(loadedRole.getRoleRights()).extracting(link -> link.getSecurityRight().getId())
                    .containsExactly(right.getId());
            // On a right the role links are exposed as getRoles, the same name the DTO uses.
            assertThat(rights.findById(right.getId()).orElseThrow().getRoles())
                    .extracting(link -> link.getSecurityRole().getId()).containsExactly(role.getId());
        });
    }

    @Test
    void refreshDropsUnsavedChanges() {
        transaction.executeWithoutResult(status -> {
            SecurityGroup group = new SecurityGroup();
            group.setName("saved");
            // saveAndFlush writes "saved" to the database now, so the rename that follows exists
            // only in the managed object.
            groups.saveAndFlush(group);
            group.setName("unsaved");

            // Inside the same transaction the group is still managed; refresh discards "unsaved"
            // and returns the same instance.
            assertThat(groups.refresh(group).getName()).isEqualTo("saved");
        });
    }

    @Test
    void resolverFindsTheRepositoryOfAnEntityClass() {
        SecurityUser user = new SecurityUser();
        user.setUsername("carol");
        Long id = users.save(user).getId();

        // The resolver maps SecurityUser.class to its repository, which finds the row saved just
        // above.
        assertThat(resolver.getRepository(SecurityUser.class).findById(id)).isPresent();
        // The abstract BaseEntity has no repository of its own, and the resolver reports this with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> resolver.getRepository(BaseEntity.class));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyMapperMapsEntitiesToDtosAndBack() {
        SecurityUser user = new SecurityUser();
        user.setUsername("dave");
        user.setPassword("pw");
        SecurityRight right = new SecurityRight();
        right.setName("export");
        // One link is added so the roles set is not empty and its copying can be checked at the
        // end.
        right.getRoles().add(new SecurityRoleRight());
        // Raw types let one map hold mappers for different entity and DTO pairs; Map.of accepts up
        // to ten pairs and needs distinct keys, which the eight mapper beans are.
        Map<BaseMapper, BaseEntity> cases = Map.of(auditMapper, new Audit(), userMapper, user,
                groupMapper, new SecurityGroup(), roleMapper, new SecurityRole(), rightMapper, right,
                userGroupMapper, new SecurityUserGroup(), groupRoleMapper, new SecurityGroupRole(),
                roleRightMapper, new SecurityRoleRight());
        cases.forEach((mapper, entity) -> {
            // id 7 and createdBy "tester" are inherited fields, so these checks show that every
            // mapper copies BaseEntity fields in both directions.
            entity.setId(7L);
            entity.setCreatedBy("tester");
            BaseDto dto = (BaseDto) mapper.toDto(entity);
            assertThat(dto.getId()).isEqualTo(7L);
            assertThat(((BaseEntity) mapper.toEntity(dto)).getCreatedBy()).isEqualTo("tester");
            // A one-element list sent through toDtoList and then toEntityList must come back with
            // exactly one element.
            assertThat(mapper.toEntityList(mapper.toDtoList(List.of(entity)))).hasSize(1);
            // Null input maps to null, not to an empty DTO or an empty list.
            assertThat(mapper.toDto(null)).isNull();
            assertThat(mapper.toDtoList(null)).isNull();
        });

        // After the shared checks, the fields specific to each entity are verified, here username
        // and password in both directions.
        SecurityUserDto userDto = userMapper.toDto(user);
        assertThat(userDto.getUsername()).isEqualTo("dave");
        assertThat(userMapper.toEntity(userDto).getPassword()).isEqualTo("pw");
        SecurityRightDto rightDto = rightMapper.toDto(right);
        // The roles set must be a new set, not the entity's own, yet hold equal elements.
        assertThat(rightDto.getRoles()).isNotSameAs(right.getRoles()).isEqualTo(right.getRoles());
        assertThat(rightMapper.toEntity(rightDto).getName()).isEqualTo("export");
    }

    @Test
    void changesToAGroupAreKeptAsRevisions() {
        SecurityGroup group = new SecurityGroup();
        group.setName("first");
        // Each save commits in its own transaction, giving one Envers revision for the insert and
        // one for the rename.
        groups.save(group);
        SecurityGroup saved = groups.findById(group.getId()).orElseThrow();
        saved.setName("second");
        groups.save(saved);

        // The revision query runs inside the template so that the shared entity manager is bound
        // to a transaction; two revisions means both commits were recorded.
        transaction.executeWithoutResult(status -> assertThat(
                AuditReaderFactory.get(entityManager).getRevisions(SecurityGroup.class, group.getId())).hasSize(2));
    }

    @Test
    void cloneOfAGroupSharesItsSetsWhileRolesAndRightsGetNewOnes() throws CloneNotSupportedException {
        SecurityGroup group = new SecurityGroup();
        SecurityRole role = new SecurityRole();
        role.getRoleRights().add(new SecurityRoleRight());
        SecurityRight right = new SecurityRight();
        right.getRoles().add(new SecurityRoleRight());

        // Cloning a group is shallow: the clone holds the very same groupRoles set.
        assertThat(group.clone().getGroupRoles()).isSameAs(group.getGroupRoles());
        SecurityRole roleClone = role.clone();
        // The role's link sets are copied into new sets; since SecurityRoleRight keeps Object's
        // equals, an equal set means the clone holds the same link objects.
        assertThat(roleClone.getRoleRights()).isNotSameAs(role.getRoleRights()).isEqualTo(role.getRoleRights());
        assertThat(roleClone.getGroupRoles()).isNotSameAs(role.getGroupRoles());
        // Cloning a right likewise gives a new roles set that holds the same link objects.
        assertThat(right.clone().getRoles()).isNotSameAs(right.getRoles()).isEqualTo(right.getRoles());
    }
}
